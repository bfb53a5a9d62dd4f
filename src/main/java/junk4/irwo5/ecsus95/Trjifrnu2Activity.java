/*
 * Activity that calls isReady, which always returns true, and then inflates its layout.
 */
package junk4.irwo5.ecsus95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Trjifrnu2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The boolean result is not checked, so the layout is inflated in every case.
		isReady();
        setContentView(R.layout.junk4_irwo5_ecsus95_activity_trjifrnu2);
    }

	public static boolean isReady() {
		return true;
	}
}
