/*
 * Sets up one screen after calling deriveTokenLong and dropping the long it returns, which does
 * not depend on the flags or value passed. The other helpers likewise return constants, and
 * applyLongPair has an empty body, so no state is changed.
 */
package junk9.wgcv9.qxaayld52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sknismhp0Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		deriveTokenLong(false, false, 5418086935349928468L);
		setContentView(R.layout.junk9_wgcv9_qxaayld52_activity_sknismhp0);
	}

	public static void applyLongPair(long limit, long output) {
	}

	public static int computeIndexValue(double index, boolean work, String total, double factor) {
		return -1603657571;
	}

	public static long deriveTokenLong(boolean offset, boolean cursor, long value) {
		return 4095193305538115920L;
	}

	public static float scaleTextFloat(float result, long total, String multiplier) {
		return 0.035056174F;
	}
}
