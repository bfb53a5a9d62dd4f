/*
 * Displays one screen from a layout resource, and onCreate does only the standard super call and
 * setContentView. Each of the five static helpers returns a fixed value and reads none of its
 * parameters, so no result depends on input.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenSevenActivity extends Activity {
		public static double calculateScore(int a, int b, double ratio, long seed) {
			return 0.9295217907142721;
		}
		public static int countBadges(float value) {
			return 68347485;
		}
		public static double computeDelay(double ratio) {
			return 0.10291983062996324;
		}
		/**
		 * Start and end need no particular order, because neither is read and the same long always
		 * comes back.
		 */
		public static long toTimestamp(String text, double start, double end) {
			return 6148683942556898175L;
		}
		/**
		 * Returns false for any text, null included, and for either flag value.
		 */
		public static boolean isEnabledFor(String text, boolean flag) {
			return false;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_dubpbd7);
	}
}
