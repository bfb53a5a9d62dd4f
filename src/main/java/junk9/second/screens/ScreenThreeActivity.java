/*
 * Shows a screen from one layout resource after calling shouldRetry, which answers false for every
 * input. The other helpers return constants too, so nothing in this class varies with its
 * arguments.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenThreeActivity extends Activity {
		public static String formatLabel(int count, double ratio) {
			return "xwxqqjd";
		}
		public static long mixSeed(long seed, boolean flag, long seed2) {
			return 2073590143222043688L;
		}
		public static float scaleInput(long seed, String text) {
			return 0.6435133F;
		}
		public static boolean shouldRetry(boolean flag, String text, float value, boolean flag2) {
			return false;
		}
		/**
		 * Returns false even when low is below high and count lies between them, because no
		 * argument is compared.
		 */
		public static boolean isInRange(double low, double high, int count) {
			return false;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// The false answer does not affect what follows, and setContentView runs
			// unconditionally.
			shouldRetry(true, "opwsqtw", 0.21002245F, true);
		setContentView(R.layout.junk9_ssdthk4_ftrtju51_activity_sgosmagbg3);
	}
}
