/*
 * Calls computeWeight with literal arguments and then inflates its layout.
 */
package junk2.gufh4.ixehklxnw79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qpfmuen1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight("bobxtjsca",-1604968711,false,"frktticpe");
		setContentView(R.layout.junk2_gufh4_ixehklxnw79_activity_qpfmuen1);

	}
	/**
	 * Returns a constant double. None of the four parameters is read, so null strings are
	 * accepted.
	 */
	public static double computeWeight(String object, int stamp, boolean enabled, String discount) {
		return 0.9583288243519433;
}
}
