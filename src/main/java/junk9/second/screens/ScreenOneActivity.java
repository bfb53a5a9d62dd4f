/*
 * Presents one screen from a layout resource. Before inflating it, onCreate calls scaleFactor,
 * which returns a fixed float, while isVisible always gives false and mapValue and toDuration
 * likewise return constants.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenOneActivity extends Activity {
		public static boolean isVisible(boolean flag, int count) {
			return false;
		}
		public static float scaleFactor(double ratio, int count) {
			return 0.8636884F;
		}
		public static double mapValue(int index) {
			return 0.9522660634801956;
		}
		/**
		 * Gives the same negative long for every value, including NaN and the infinities.
		 */
		public static long toDuration(float value) {
			return -551519300420543840L;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			scaleFactor(0.1457458006094945, -216796320);
		setContentView(R.layout.junk9_ssdthk4_ftrtju51_activity_ctvxygr1);
	}
}
