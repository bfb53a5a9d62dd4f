/*
 * Sets up one screen: onCreate runs the base setup, calls one static helper and drops its value,
 * then loads the layout. Every static method returns a fixed constant and reads none of its
 * arguments.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cjnlbe12Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		scaleFloatValue(0.586323F);
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_cjnlbe12);
	}

	public static int getIntValue() {
		return -1690956137;
	}

	public static long computeLongValue(float limit, long cursor, double multiplier) {
		return 7374102188187451982L;
	}

	public static float scaleFloatValue(float offset) {
		return 0.8844979F;
	}

	public static float blendFloatValue(float value, int index, int limit) {
		return 0.090216815F;
	}

	public static float getFloatValue() {
		return 0.6150556F;
	}
}
