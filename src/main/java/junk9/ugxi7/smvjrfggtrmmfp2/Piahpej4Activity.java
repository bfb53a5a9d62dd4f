/*
 * Loads its layout, then calls accumulateLongValue, whose constant result is dropped. The checks
 * isWithinRange, hasMatchingEntry and isEnabledFlag return a fixed answer regardless of input, and
 * getCounterValue returns the same number on every call because no counter is stored.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Piahpej4Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_piahpej4);
		accumulateLongValue(0.098146975F, 0.6053267207452551);
	}

	public static boolean isWithinRange(float cursor, int factor, int output) {
		return true;
	}

	public static boolean hasMatchingEntry(String text, long total, float index) {
		return false;
	}

	public static boolean isEnabledFlag() {
		return false;
	}

	public static int getCounterValue() {
		return 1437161171;
	}

	public static long accumulateLongValue(float limit, double total) {
		return 8751302230648137270L;
	}
}
