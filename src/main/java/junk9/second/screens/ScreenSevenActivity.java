/*
 * Shows a screen inflated from one layout after calling sumOffsets, which returns a fixed int
 * rather than adding its four floats. weighValue and titleText also return constants.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenSevenActivity extends Activity {
		public static int sumOffsets(float a, float b, float c, float d) {
			return -2015274277;
		}
		public static double weighValue(String text, double ratio) {
			return 0.06950869373016;
		}
		public static String titleText() {
			return "cjxl";
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// Has no side effects, so its place before setContentView does not matter.
			sumOffsets(0.8898678F, 0.06556326F, 0.11198914F, 0.88712156F);
		setContentView(R.layout.junk9_ssdthk4_ftrtju51_activity_gjjopo7);
	}
}
