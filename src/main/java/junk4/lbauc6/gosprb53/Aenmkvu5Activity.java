/*
 * Activity whose onCreate only inflates its layout. Its static helpers are not called there, and
 * each returns a constant.
 */
package junk4.lbauc6.gosprb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aenmkvu5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lbauc6_gosprb53_activity_aenmkvu5);
    }

	public static double compute(float first, float second, long seed) {
		return 0.9744152277720799;
	}

	/**
	 * Reports true for every pair of ints, equal or not.
	 */
	public static boolean matches(int first, int second) {
		return true;
	}

	/**
	 * Reports false for every key, seed and text, nulls included.
	 */
	public static boolean verify(String key, long seed, String text) {
		return false;
	}
}
