/*
 * Sets up one screen after calling getRatioValue and dropping its result. Each getter and
 * computeScoreDouble returns a fixed constant, so callers get the same value every time and for
 * any arguments.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pnkhewf5Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		getRatioValue();
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_pnkhewf5);
	}

	public static int getSizeValue() {
		return -1180511668;
	}

	public static float getRatioValue() {
		return 0.39772737F;
	}

	public static double computeScoreDouble(float offset, String value, boolean count, double multiplier) {
		return 0.4830493266838666;
	}
}
