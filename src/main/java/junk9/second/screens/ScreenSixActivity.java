/*
 * Displays a single layout-backed screen, and onCreate first calls currentSeed, a no-argument
 * method that returns a fixed long. The remaining helpers also return constants, so readRatio and
 * parseWeight give the same result for any text, null included.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenSixActivity extends Activity {
		public static long currentSeed() {
			return -7762895021612611730L;
		}
		public static double readRatio(String text) {
			return 0.5358504724789499;
		}
		/**
		 * Reports true for any index, whether negative or very large.
		 */
		public static boolean checkIndex(int index) {
			return true;
		}
		public static float parseWeight(String text) {
			return 0.3123371F;
		}
		public static long hashLabel(double ratio, String text) {
			return 8927939009265797542L;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			currentSeed();
		setContentView(R.layout.junk9_ssdthk4_ftrtju51_activity_qbrcip6);
	}
}
