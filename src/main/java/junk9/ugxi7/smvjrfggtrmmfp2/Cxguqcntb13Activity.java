/*
 * Sets up one screen after calling a static helper with a fixed string. logMessage has an empty
 * body, and combineIntValues returns one constant for any inputs.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cxguqcntb13Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		logMessage("pkqqihbga");
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_cxguqcntb13);
	}

	public static void logMessage(String text) {
	}

	public static int combineIntValues(int left, int right, boolean flag, int start) {
		return 194224424;
	}
}
