/*
 * Displays one layout-backed screen, and after inflating it onCreate calls tagName. The five
 * static helpers do no computation: four return fixed values of their declared types and
 * notifyChange has an empty body.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenFiveActivity extends Activity {
		/**
		 * Returns the same float whatever the ratio, flag, count and value, so no bounds are
		 * applied to the input.
		 */
		public static float clampValue(double ratio, boolean flag, int count, float value) {
			return 0.4372418F;
		}
		public static String tagName(long seed) {
			return "kskiyy";
		}
		public static int pickCount(double ratio) {
			return 33603943;
		}
		/**
		 * Leaves all state untouched for any pair of ints.
		 */
		public static void notifyChange(int a, int b) {
		}
		public static float averageLevel(long seed, float value, String text) {
			return 0.046474993F;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ssdthk4_ftrtju51_activity_swipxqgyi5);
			tagName(6733625213133609490L);
	}
}
