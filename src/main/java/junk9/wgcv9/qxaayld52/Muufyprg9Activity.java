/*
 * Sets up one screen after calling isActiveFlag, which returns true even when passed false, and
 * dropping that value. parseCodeValue returns one constant without reading its string, and the
 * three getters are fixed too.
 */
package junk9.wgcv9.qxaayld52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Muufyprg9Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		isActiveFlag(false);
		setContentView(R.layout.junk9_wgcv9_qxaayld52_activity_muufyprg9);
	}

	public static boolean isActiveFlag(boolean base) {
		return true;
	}

	public static int getPriorityValue() {
		return -1377080899;
	}

	public static int getLimitValue() {
		return 1402633742;
	}

	public static int getSlotValue() {
		return 1900809535;
	}

	public static int parseCodeValue(String limit) {
		return -907055721;
	}
}
