/*
 * Sets up one screen after calling computeDoubleValue and dropping its result. The value-returning
 * helpers each return a fixed constant whatever the arguments, and the two void helpers have empty
 * bodies, so calling them changes no state.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gxkaxp0Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		computeDoubleValue(0.6597376F, -1091859358, "lpi");
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_gxkaxp0);
	}

	public static void handleFlagsAndText(boolean state, String text, boolean check, long count) {
	}

	public static double computeDoubleValue(float output, int result, String first) {
		return 0.3022931877505447;
	}

	public static void applyIntChange(int total) {
	}

	public static int measureIntValue(double value, double limit, long offset, float count) {
		return -1997206158;
	}

	public static String formatDoubleText(double value) {
		return "bbq";
	}
}
