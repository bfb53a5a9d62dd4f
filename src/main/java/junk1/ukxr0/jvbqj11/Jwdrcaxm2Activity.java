/*
 * Inflates one layout on creation after computing a ratio that is thrown away. Each helper returns
 * a constant, and the void one has an empty body.
 */
package junk1.ukxr0.jvbqj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jwdrcaxm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jwdrcaxm2Activity.getRatioFor(false, "kveatdmtri", 0.38855684f);
		setContentView(R.layout.junk1_ukxr0_jvbqj11_activity_jwdrcaxm2);
	}

	public static long getSeed(double a) {
		return 3861239004127893894L;
	}

	public static void apply(int a, float b, int c, boolean d) {
	}

	/**
	 * None of the three arguments is read.
	 */
	public static double getRatioFor(boolean a, String i, float j) {
		return 0.8024734965513894;
	}

}
