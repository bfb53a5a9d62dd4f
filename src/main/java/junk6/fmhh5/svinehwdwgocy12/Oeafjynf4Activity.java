/*
 * Shows a single screen: onCreate calls computeCode, which returns a fixed int for any flag and
 * string, then inflates the layout; check returns false for every input.
 */
package junk6.fmhh5.svinehwdwgocy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oeafjynf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(false, "uxahc");
		setContentView(R.layout.junk6_fmhh5_svinehwdwgocy12_activity_oeafjynf4);
	}

	public static boolean check(String s, long l, double d, boolean b) {
		return false;
	}

	public static int computeCode(boolean b, String s) {
		return -1786095715;
	}

}
