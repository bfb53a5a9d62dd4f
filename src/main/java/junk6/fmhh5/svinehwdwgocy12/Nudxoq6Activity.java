/*
 * Shows a single screen: onCreate calls convert, which returns the same double for any long, then
 * inflates the layout. factorFor, computeCode and defaultFactor each return their own constant
 * without reading arguments.
 */
package junk6.fmhh5.svinehwdwgocy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nudxoq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convert(-2801181719946410654l);
		setContentView(R.layout.junk6_fmhh5_svinehwdwgocy12_activity_nudxoq6);
	}

	public static double factorFor(String s, float f) {
		return .26646180676112385d;
	}

	public static int computeCode(long l, double d) {
		return 487798465;
	}

	public static double convert(long l) {
		return .41950526807878197d;
	}

	public static double defaultFactor() {
		return .02324212126138281d;
	}

}
