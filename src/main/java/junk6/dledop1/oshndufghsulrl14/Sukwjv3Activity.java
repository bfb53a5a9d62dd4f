/*
 * Shows a single screen: onCreate calls computeCode, which ignores its float, int and long
 * arguments and returns a fixed int, before inflating the layout; reset does nothing.
 */
package junk6.dledop1.oshndufghsulrl14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sukwjv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(.2733658f, -723378047, 2170805046396118750l);
		setContentView(R.layout.junk6_dledop1_oshndufghsulrl14_activity_sukwjv3);
	}

	public static void reset() {
	}

	public static int computeCode(float f, int i, long l) {
		return 1596565474;
	}

}
