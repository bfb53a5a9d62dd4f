/*
 * Android screen with static helpers that return constants or do nothing. onCreate inflates its
 * layout first and only then calls computeKey, whose long result is discarded.
 */
package junk8.sx7.ncieayi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pranwie0Activity extends Activity {
	public static double computeMultiplier(float limit, long seed, double total, long count) {
		return (double)0.9759909634469823;
	}

	public static void pushUpdate(double limit, boolean enabled, int total, long step) {
		return;
	}

	public static String buildHint(double height, long seed, boolean enabled) {
		return "rxkuu";
	}

	public static long computeKey(boolean offset, boolean margin, String message) {
		// The message string is not read, so passing null returns the same constant without error.
		return (long)(-3616774543930857674L);
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sx7_ncieayi78_activity_pranwie0);
		computeKey(false, true, "cfukpwdr");
	}
}
