/*
 * Sets a single layout as the screen after calling buildKey, which returns the same string for any
 * three longs and ratio. isActive always reports true.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenZeroActivity extends Activity {
		public static String buildKey(long a, long b, long c, double ratio) {
			return "kyud";
		}
		public static boolean isActive() {
			return true;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// Runs before the content view is set and has no side effects, so the displayed layout
			// does not depend on it.
			buildKey(-8341535267327031524L, -8839881996011778286L, 9050870470032575144L, 0.41470911641684716);
		setContentView(R.layout.junk9_ssdthk4_ftrtju51_activity_kvptlcww0);
	}
}
