/*
 * Sets up one screen after calling getThresholdValue and dropping its result. normalizeLabel
 * returns a fixed string, not a changed form of its argument, and every other helper likewise
 * returns a constant.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ypbvruah7Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		getThresholdValue();
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_ypbvruah7);
	}

	public static String normalizeLabel(String index) {
		return "larcywnnea";
	}

	public static double computeRatioValue(long multiplier, boolean index, float total) {
		return 0.3856533714014486;
	}

	public static double getThresholdValue() {
		return 0.9150409638173229;
	}
}
