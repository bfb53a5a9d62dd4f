/*
 * Shows a single screen: onCreate calls computeSeed with four values it never reads and gets back
 * a fixed long, then inflates the layout; defaultFactor returns a constant double.
 */
package junk6.dledop1.oshndufghsulrl14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qffuxqx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed(.7138249153219687d, true, .8315331233846119d, .505442f);
		setContentView(R.layout.junk6_dledop1_oshndufghsulrl14_activity_qffuxqx1);
	}

	public static long computeSeed(double d, boolean b, double e, float f) {
		return 6131328224194459525l;
	}

	public static double defaultFactor() {
		return .6724962992894001d;
	}

}
