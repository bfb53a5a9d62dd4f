/*
 * Shows one screen from a layout resource, and onCreate performs only the standard super call and
 * setContentView. The three static helpers return fixed values whatever their arguments.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenTwoActivity extends Activity {
		public static String describeMode(boolean flag) {
			return "xkpfbanyn";
		}
		public static float measureGap(boolean flag, int count) {
			return 0.20778191F;
		}
		/**
		 * The same int comes back for any a and b, including NaN or an a greater than b.
		 */
		public static int countSteps(double a, double b) {
			return 1649423772;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ssdthk4_ftrtju51_activity_lkcoxk2);
	}
}
