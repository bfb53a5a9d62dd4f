/*
 * Shows a single screen whose onCreate only inflates its layout; none of the class's static
 * helpers is called there, and each returns a constant or, for reset, does nothing.
 */
package junk6.dledop1.oshndufghsulrl14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Voaem4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_dledop1_oshndufghsulrl14_activity_voaem4);
	}

	public static double factorFor(int i) {
		return .35217883230881686d;
	}

	public static int computeCode(String s, float f, double d, float e) {
		return -47098231;
	}

	public static void reset() {
	}

}
