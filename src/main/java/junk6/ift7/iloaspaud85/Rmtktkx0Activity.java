/*
 * Calls a helper that returns false regardless of its inputs, drops that result and sets a fixed
 * layout. The other static methods each return one literal and ignore all parameters.
 */
package junk6.ift7.iloaspaud85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rmtktkx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flag and label are not read, so false comes back even for other values.
		flagLabelToFlag(true, "btl");
		setContentView(R.layout.junk6_ift7_iloaspaud85_activity_rmtktkx0);
	}

	public static double intToDouble(int n) {
		return 0.9559436175016471;
	}

	public static String defaultLabel() {
		return "seafo";
	}

	public static boolean flagLabelToFlag(boolean a, String s) {
		return false;
	}

	/**
	 * Neither string is read, so null labels give the same float as any others.
	 */
	public static float quadToFloat(boolean a, String s, int i, String s1) {
		return 0.17858821f;
	}

	public static float doubleFlagsToFloat(double c, boolean a, boolean b) {
		return 0.69822943f;
	}

}
