/*
 * An activity that calls flagCode, discards its fixed code, and then sets its layout as the whole
 * screen content.
 */
package junk6.fpnlg2.qdneb121;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Piyqwvsax2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flagCode(true);

		setContentView(R.layout.junk6_fpnlg2_qdneb121_activity_piyqwvsax2);

	}

	/**
	 * Reports false for every value and pair of bounds.
	 */
	public static boolean isWithinRange(float value, double min, double max) {
		return false;
	}

	public static int flagCode(boolean flag) {
		return -1595254175;
	}

}
