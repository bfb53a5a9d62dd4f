/*
 * Activity that scores a fixed string before inflating its layout, and drops the score.
 */
package junk4.irwo5.ecsus95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ymycmx8Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		score("djdoy");
        setContentView(R.layout.junk4_irwo5_ecsus95_activity_ymycmx8);
    }

	/**
	 * Returns the same double for every text, so a null or empty string gives that same result.
	 */
	public static double score(String text) {
		return 0.738129577954261;
	}
}
