/*
 * Sets up one screen after calling buildTagText, which returns a fixed string without using its
 * arguments; the string is dropped before the layout loads.
 */
package junk9.wgcv9.qxaayld52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vkchc5Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		buildTagText(0.61377764F, "ouvvhwkb");
		setContentView(R.layout.junk9_wgcv9_qxaayld52_activity_vkchc5);
	}

	public static String buildTagText(float second, String state) {
		return "bpwvtoolgt";
	}
}
