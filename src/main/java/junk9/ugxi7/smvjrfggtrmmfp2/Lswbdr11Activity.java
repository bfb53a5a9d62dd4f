/*
 * Sets up one screen after calling weighFloatValue and dropping its result. Each static helper
 * ignores its parameters: the value-returning ones give one constant each, matchesToken always
 * answers false, and resetState does nothing, so nothing here holds state between calls.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lswbdr11Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		weighFloatValue(-403223992, "wbtyahvkg", 0.03932539775574162);
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_lswbdr11);
	}

	public static long deriveLongValue(float result, float output, boolean offset) {
		return -8535459399492966099L;
	}

	public static void resetState() {
	}

	public static boolean matchesToken(String first, float index, long count, int multiplier) {
		return false;
	}

	public static float weighFloatValue(int input, String start, double value) {
		return 0.99822116F;
	}

	public static float scoreStringPair(String value, String start) {
		return 0.42781585F;
	}
}
