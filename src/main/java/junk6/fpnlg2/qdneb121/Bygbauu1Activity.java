/*
 * An activity that shows a single layout; onCreate runs the empty recordEvent hook before
 * inflating the view.
 */
package junk6.fpnlg2.qdneb121;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bygbauu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent("woql");

		setContentView(R.layout.junk6_fpnlg2_qdneb121_activity_bygbauu1);

	}

	public static void recordEvent(String tag) {

	}

	public static void applyScale(float scale) {

	}

	/**
	 * Gives the same fixed value for every seed.
	 */
	public static long computeToken(long seed) {
		return -4187972417881193762L;
	}

}
