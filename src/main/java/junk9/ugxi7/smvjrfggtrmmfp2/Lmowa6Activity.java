/*
 * Loads its layout and then calls evaluateFlag, which yields false for every argument; the result
 * is not kept. The remaining static helpers return fixed values, and adjustIntState has an empty
 * body, so no field or state changes.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lmowa6Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_lmowa6);
		evaluateFlag(1784088462, 5826676153618308962L, true);
	}

	public static String decorateText(String token) {
		return "cnacqygs";
	}

	public static double computeWeightedDouble(float value, boolean flag, long first, double limit) {
		return 0.2206009057321009;
	}

	public static boolean evaluateFlag(int count, long token, boolean second) {
		return false;
	}

	public static void adjustIntState(int value) {
	}
}
