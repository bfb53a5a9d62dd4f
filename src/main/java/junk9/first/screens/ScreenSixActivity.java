/*
 * Shows a screen inflated from one layout. Before that, onCreate calls computeSlot, which returns
 * a fixed int, while updateScale and applyPadding have empty bodies and change no state.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenSixActivity extends Activity {
		public static void updateScale(float value, long seed, float scale) {
		}
		public static void applyPadding(int a, int b) {
		}
		public static int computeSlot(boolean flag, int a, int b) {
			return 31731218;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// Because computeSlot has no side effects, this call leaves the activity exactly as
			// super.onCreate left it.
			computeSlot(false, 1041590910, -1498518977);
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_xcpnbsim6);
	}
}
