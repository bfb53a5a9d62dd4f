/*
 * Inflates one layout as the screen, then calls resolveLimit, a static method that returns a fixed
 * int. computeFactor and pickPriority likewise return constants whatever their arguments.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenTwelveActivity extends Activity {
		public static double computeFactor(boolean flag, String text, int count) {
			return 0.8996329020821123;
		}
		public static int resolveLimit(float value, boolean flag) {
			return -1579120070;
		}
		public static int pickPriority(boolean flag) {
			return -2069873357;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_upidneyu12);
			// Coming after setContentView, this call runs with the views already inflated, though
			// it reads none of them and changes nothing.
			resolveLimit(0.5015466F, false);
	}
}
