/*
 * Calls feedbackCategory with four local values, then sets the layout. All four static helpers
 * return a constant and read none of their parameters.
 */
package junk6.qbgxhi8.wqggyiqhtowem67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vwkjoot0Activity extends Activity {
	public static float sentimentScore(float factor, double base, long total, double rate) {
		return 0.45526046f;
	}

	public static float responseWeight(double ratio, long total, double rate, String regex) {
		return 0.5509996f;
	}

	public static float urgencyLevel(long amount, double base, double factor) {
		return 0.63045114f;
	}

	public static String feedbackCategory(boolean password, boolean verbose, double passwordLength, boolean include) {
		return "knacwjqfe";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean enabled = true;
		boolean verbose = false;
		double ratio = 0.6591542406449586;
		boolean include = false;
		// Arguments bind by position, so enabled goes to password and ratio goes to
		// passwordLength. Because feedbackCategory ignores all of them, any mix of flags returns
		// the same string.
		feedbackCategory(enabled, verbose, ratio, include);
		setContentView(R.layout.junk6_qbgxhi8_wqggyiqhtowem67_activity_vwkjoot0);
	}
}
