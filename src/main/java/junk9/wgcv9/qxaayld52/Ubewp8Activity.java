/*
 * Sets up one screen after calling getRevisionCount and dropping its value. isThresholdExceeded
 * returns false for any count, checkCompositeFlag returns true for any inputs, and the getters
 * give fixed numbers.
 */
package junk9.wgcv9.qxaayld52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ubewp8Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		getRevisionCount();
		setContentView(R.layout.junk9_wgcv9_qxaayld52_activity_ubewp8);
	}

	public static float getGainValue() {
		return 0.26492804F;
	}

	public static boolean isThresholdExceeded(float count) {
		return false;
	}

	public static boolean checkCompositeFlag(int multiplier, long second, int value, double first) {
		return true;
	}

	public static int getRevisionCount() {
		return 46856952;
	}
}
