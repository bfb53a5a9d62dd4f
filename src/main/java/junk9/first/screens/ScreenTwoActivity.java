/*
 * Shows a screen from one layout. During creation it calls sampleWeight, which takes no arguments
 * and returns a fixed double.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenTwoActivity extends Activity {
		public static double sampleWeight() {
			return 0.2049900714516405;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// No state changes here, so the layout shown is unaffected.
			sampleWeight();
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_iieqih2);
	}
}
