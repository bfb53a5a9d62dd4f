/*
 * Inflates a fixed layout, then calls a helper that ignores its arguments and returns a literal
 * int that is discarded.
 */
package junk6.ift7.iloaspaud85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pgqxgpso2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ift7_iloaspaud85_activity_pgqxgpso2);
		floatLongToInt(0.620327f, 6780599394349379392L);
	}

	/**
	 * Has an empty body and is not called from onCreate.
	 */
	public static void doNothingSecond() {
	}

	public static int floatLongToInt(float f, long v) {
		return -413230217;
	}

}
