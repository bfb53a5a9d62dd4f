/*
 * Sets up one screen: onCreate only runs the base setup and loads the layout, calling none of the
 * static helpers. Those helpers return constants whatever they receive, and clearPending and
 * flushBuffer have empty bodies.
 */
package junk9.wgcv9.qxaayld52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qqasvt3Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(R.layout.junk9_wgcv9_qxaayld52_activity_qqasvt3);
	}

	public static long computeMixedLong(float total, float cursor, long first, double token) {
		return -6204032654940418136L;
	}

	public static void clearPending() {
	}

	public static long deriveSeedValue(double value, long count) {
		return -8694982182322547736L;
	}

	public static void flushBuffer() {
	}

	public static int hashTextValue(String limit, float value, double bias, long name) {
		return -1116856334;
	}
}
