/*
 * Shows a screen from one layout resource after calling blendRatio, which returns a constant float
 * for any value and any count, a negative count included.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenEightActivity extends Activity {
		public static float blendRatio(float value, int count) {
			return 0.8429437F;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// The call has no side effects, so making it first does not change the layout.
			blendRatio(0.91429317F, -1694828064);
		setContentView(R.layout.junk9_ssdthk4_ftrtju51_activity_jxvvherv8);
	}
}
