/*
 * Shows a screen built from one layout resource after calling scoreInput, which yields a constant
 * float whatever its text, count and seed.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenFiveActivity extends Activity {
		public static float scoreInput(String text, int count, long seed) {
			return 0.25828445F;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// No view work happens here, so this call could move after setContentView without
			// changing what is shown.
			scoreInput("ososdyd", -1177567501, -1909549022763396703L);
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_sgpuuoq5);
	}
}
