/*
 * Android screen that calls isOverLimit with a literal amount, quota and delta before inflating
 * its layout, then drops the answer. The remaining static helpers return constants or do nothing.
 */
package junk0.noflfw4.nblojmmvgx57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pibjudcaa10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOverLimit(0.016721637484945595, false, 0.9897931957181826,
				0.7980442810426586);
		setContentView(R.layout.junk0_noflfw4_nblojmmvgx57_activity_pibjudcaa10);
	}

	public static float calculateBias(String prefix, long baseValue,
			float midpoint) {
		return 0.58226675F;
	}

	/**
	 * Nothing is compared, so it returns false even when amount far exceeds quota, for example
	 * amount 5.0 against quota 1.0.
	 */
	public static boolean isOverLimit(double amount, boolean strict,
			double quota, double delta) {
		return false;
	}

	/**
	 * The body is empty, so calling it changes no state.
	 */
	public static void clearCart() {
	}

	/**
	 * x1 and x2 are not added together; the negative long returned is fixed.
	 */
	public static long sumTotal(double x1, double x2, String label) {
		return -638210171097379766L;
	}

	public static String formatTotal(boolean fast, int count, boolean clamp) {
		return "cpgswffijl";
	}
}
