/*
 * Sets up one screen after calling formatStatusLabel and dropping the string it returns. That
 * string and the two getters' results are fixed, so no input or state changes them.
 */
package junk9.wgcv9.qxaayld52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kepbajlx10Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		formatStatusLabel(1626533899, true);
		setContentView(R.layout.junk9_wgcv9_qxaayld52_activity_kepbajlx10);
	}

	public static int getTotalCount() {
		return 190175796;
	}

	public static String formatStatusLabel(int name, boolean total) {
		return "cgt";
	}

	public static float getLevelValue() {
		return 0.8060815F;
	}
}
