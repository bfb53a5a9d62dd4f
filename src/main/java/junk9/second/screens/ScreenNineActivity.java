/*
 * Shows a layout-backed screen after calling estimateRate. All four static helpers return
 * constants and read none of their arguments, so isPositive answers true even for negative or NaN
 * values.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenNineActivity extends Activity {
		public static String labelState(boolean flag) {
			return "yjcaffdo";
		}
		public static float estimateRate(float value, int count) {
			return 0.40350205F;
		}
		public static boolean isPositive(float value) {
			return true;
		}
		public static boolean isHidden() {
			return false;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// No views exist yet at this point, and the call needs none.
			estimateRate(0.6282539F, 1787276820);
		setContentView(R.layout.junk9_ssdthk4_ftrtju51_activity_qacyid9);
	}
}
