/*
 * Activity that calls check with two ints and a ratio before inflating its layout. check always
 * reports false, and estimate and tally return fixed numbers.
 */
package junk4.irwo5.ecsus95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ndwvjbkrb9Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		check(1083370436, 0.5462715977964333, 682131782);
        setContentView(R.layout.junk4_irwo5_ecsus95_activity_ndwvjbkrb9);
    }

	/**
	 * No argument is compared, so the result is false for every input.
	 */
	public static boolean check(int first, double ratio, int second) {
		return false;
	}

	public static double estimate(long seed) {
		return 0.2360630295109215;
	}

	public static int tally() {
		return -735629939;
	}
}
