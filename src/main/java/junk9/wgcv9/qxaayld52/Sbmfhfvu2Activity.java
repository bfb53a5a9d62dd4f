/*
 * Sets up one screen after calling getDampingValue and dropping its result. All three helpers
 * return a fixed number each; none reads its multiplier, token or other arguments, so results
 * never vary.
 */
package junk9.wgcv9.qxaayld52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sbmfhfvu2Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		getDampingValue(-1965151530);
		setContentView(R.layout.junk9_wgcv9_qxaayld52_activity_sbmfhfvu2);
	}

	public static float getWeightValue(int multiplier) {
		return 0.11652374F;
	}

	public static float scoreMixedInputs(double multiplier, boolean value, String work) {
		return 0.76922965F;
	}

	public static double getDampingValue(int token) {
		return 0.7466462267225433;
	}
}
