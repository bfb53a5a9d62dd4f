/*
 * Shows a single screen: onCreate passes four values to applySettings, which has an empty body,
 * and then inflates the layout; defaultCode returns a fixed int.
 */
package junk6.fmhh5.svinehwdwgocy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jluubrt8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings(false, -772852227, 4217545526417404738l, .17839521825095928d);
		setContentView(R.layout.junk6_fmhh5_svinehwdwgocy12_activity_jluubrt8);
	}

	public static void applySettings(boolean b, int i, long l, double d) {
	}

	public static int defaultCode() {
		return 544467904;
	}

}
