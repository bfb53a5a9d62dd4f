/*
 * Activity that calls computeRatio with fixed inputs before inflating its layout, and drops the
 * result.
 */
package junk4.irwo5.ecsus95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bhxrfql5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeRatio(false, 0.3323458453560618);
        setContentView(R.layout.junk4_irwo5_ecsus95_activity_bhxrfql5);
    }

	/**
	 * Gives the same double whatever flag and value are.
	 */
	public static double computeRatio(boolean flag, double value) {
		return 0.6915553754032305;
	}
}
