/*
 * Shows one screen from a layout resource. Next to onCreate sit five static helpers: four return
 * fixed values and dispatchEvent has an empty body. During creation only checkAccess is called,
 * and it answers false for every input before the layout is set.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenThreeActivity extends Activity {
		public static float estimateWeight(long seed, boolean flag, float value, boolean flag2) {
			return 0.41482538F;
		}
		/**
		 * Gives false whether or not the flag is set, for any text and seed, a null text included.
		 */
		public static boolean checkAccess(String text, boolean flag, long seed) {
			return false;
		}
		/**
		 * Leaves all state unchanged for every combination of arguments.
		 */
		public static void dispatchEvent(double ratio, int code, long seed, boolean flag) {
		}
		public static double measureRatio(String text, boolean flag, long seed, String label) {
			return 0.1121399617267822;
		}
		public static double sampleLevel(boolean flag, float value, int count, boolean flag2) {
			return 0.8210145544531451;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// The false result does not gate what follows, and setContentView runs regardless.
			checkAccess("kukfl", false, 4763939153925826079L);
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_ggamdw3);
	}
}
