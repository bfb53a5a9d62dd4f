/*
 * Sets up one screen after calling computeStampValue and dropping the long it returns. That value,
 * the label text and the flag count are all constants chosen without reading any argument, so
 * repeated calls give identical results.
 */
package junk9.wgcv9.qxaayld52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mptfn4Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		computeStampValue(-1737088629, 330006341, 0.08799821F);
		setContentView(R.layout.junk9_wgcv9_qxaayld52_activity_mptfn4);
	}

	public static long computeStampValue(int name, int flag, float multiplier) {
		return -8291701837343894272L;
	}

	public static String labelFromFlags(boolean output, double cursor, double multiplier) {
		return "kyffiwlvca";
	}

	public static int getFlagCount(boolean total) {
		return 163297064;
	}
}
