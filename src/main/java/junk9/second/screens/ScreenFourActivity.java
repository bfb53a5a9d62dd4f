/*
 * Sets one layout as the screen and then calls isReachable, which reports true for any ratio. The
 * other helpers also return fixed values: baseRate takes no input, and buildPrefix and joinParts
 * give the same string whatever their inputs.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenFourActivity extends Activity {
		public static float baseRate() {
			return 0.69581574F;
		}
		public static String buildPrefix(int count, String text, long seed) {
			return "aptnkylm";
		}
		public static boolean isReachable(double ratio) {
			return true;
		}
		/**
		 * Accepts a null text, since the parameter is never read.
		 */
		public static String joinParts(String text, int count, boolean flag) {
			return "fgockfxn";
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ssdthk4_ftrtju51_activity_ttyqhhoc4);
			isReachable(0.9842023024458588);
	}
}
