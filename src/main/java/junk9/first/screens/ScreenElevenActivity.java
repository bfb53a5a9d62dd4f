/*
 * Displays a single layout-backed screen. onCreate calls one of three static helpers, and each of
 * them returns a fixed value whatever its arguments.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenElevenActivity extends Activity {
		public static String formatTitle(int index, int width) {
			return "cjkajj";
		}
		/**
		 * Gives the same double for any index and ratio.
		 */
		public static double computeRatio(int index, double ratio) {
			return 0.287658090904928;
		}
		public static int countItems(long total) {
			return 1310819159;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// Called before the layout is set, but formatTitle touches no views, so this order has
			// no effect on the screen.
			formatTitle(740047229, 1694678560);
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_cysuvay11);
	}
}
