/*
 * Inflates its layout, then calls isEnabled and ignores the result. The other static helpers each
 * return a literal fixed in the code.
 */
package junk2.gufh4.ixehklxnw79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fgpcvsvv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gufh4_ixehklxnw79_activity_fgpcvsvv2);
		isEnabled(0.6325293305357298);

	}
	/**
	 * Returns false for any thresh, including zero, negative values and NaN.
	 */
	public static boolean isEnabled(double thresh) {
		return false;
	}
	public static double calculateRatio(long scale, String response, int seed) {
		return 0.298237405228189;
	}
	public static int resolveCode(long count, boolean ready, String prefix, float level) {
		return -1767975059;
	}
	public static double getThreshold() {
		return 0.6661797738194133;
}
}
