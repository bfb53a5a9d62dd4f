/*
 * Sets up one screen after calling recordEntry, whose body is empty, so nothing is recorded or
 * kept. getBiasValue returns the same float for either flag value.
 */
package junk9.wgcv9.qxaayld52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ipbxw6Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		recordEntry(1572373141, -3082522893791370997L, "pgajhmawe");
		setContentView(R.layout.junk9_wgcv9_qxaayld52_activity_ipbxw6);
	}

	public static float getBiasValue(boolean index) {
		return 0.17580998F;
	}

	public static void recordEntry(int delta, long name, String cursor) {
	}
}
