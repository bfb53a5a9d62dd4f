/*
 * Shows one screen whose content comes entirely from a layout resource, after a call to a static
 * helper that returns a fixed string.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenEightActivity extends Activity {
		/**
		 * Returns the same string for any arguments, since none of the four inputs is read.
		 */
		public static String describeState(float a, double ratio, float b, float c) {
			return "owrb";
		}
		public static void reset() {
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// Touches no views, so its place before setContentView has no effect on what is shown.
			describeState(0.95952773F, 0.035897996324642745, 0.059175014F, 0.13614237F);
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_fsmumug8);
	}
}
