/*
 * Shows a single screen: onCreate calls computeRatio, which returns a fixed float, then inflates
 * the layout. defaultRatio and toSeed return other constants without reading input, and reset does
 * nothing.
 */
package junk6.fmhh5.svinehwdwgocy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rnnmoft1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(true, "vxdlxhyer");
		setContentView(R.layout.junk6_fmhh5_svinehwdwgocy12_activity_rnnmoft1);
	}

	public static float defaultRatio() {
		return .5375466f;
	}

	public static long toSeed(double d) {
		return -8941746725585360818L;
	}

	public static void reset() {
	}

	public static float computeRatio(boolean b, String s) {
		return .09774834f;
	}

}
