/*
 * Shows a single screen: onCreate inflates the layout and afterwards calls buildLabel, which
 * returns a fixed string. combine and check also ignore their arguments; check returns true for
 * every input.
 */
package junk6.fmhh5.svinehwdwgocy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mostnqwep5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fmhh5_svinehwdwgocy12_activity_mostnqwep5);
		buildLabel(.40450406f, -132208019, -4927883084977622322l);
	}

	public static long combine(double d, long l, long m, double e) {
		return 229833637744521102L;
	}

	public static boolean check(boolean b, float f, int i) {
		return true;
	}

	public static String buildLabel(float f, int i, long l) {
		return "cxbxmgxuny";
	}

}
