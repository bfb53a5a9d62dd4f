/*
 * Sets up one screen after calling isReadyFlag, which returns true for any offset, and dropping
 * that answer. computeTrimFloat returns one constant whatever its flags, and applyTripleDoubles
 * has an empty body.
 */
package junk9.wgcv9.qxaayld52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wkvtrweux7Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		isReadyFlag(0.8271091F);
		setContentView(R.layout.junk9_wgcv9_qxaayld52_activity_wkvtrweux7);
	}

	public static float computeTrimFloat(double start, boolean token, boolean base, boolean output) {
		return 0.61867315F;
	}

	public static boolean isReadyFlag(float offset) {
		return true;
	}

	public static void applyTripleDoubles(boolean check, double index, double delta, double input) {
	}
}
