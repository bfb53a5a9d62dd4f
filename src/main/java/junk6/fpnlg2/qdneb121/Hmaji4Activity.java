/*
 * An activity that inflates its layout and then calls getLabel, whose returned string is dropped,
 * so the screen shows only the layout.
 */
package junk6.fpnlg2.qdneb121;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hmaji4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_fpnlg2_qdneb121_activity_hmaji4);

		getLabel();
	}

	public static String getLabel() {
		return "qsfgjkavl";
	}

	/**
	 * Returns one fixed ratio whatever the four arguments are.
	 */
	public static double measureRatio(String label, float scale, boolean enabled, int count) {
		return 0.613272389030177;
	}

	public static long deriveKey(long seed) {
		return -2453520488444221188L;
	}

}
