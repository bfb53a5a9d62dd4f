/*
 * Inflates a fixed layout on creation after a priority lookup whose result is ignored. Each of the
 * five static helpers returns one constant or, for the void one, does nothing.
 */
package junk1.ukxr0.jvbqj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Metbjkpn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Metbjkpn1Activity.getPriority(true, 0.92936164f, false);
		setContentView(R.layout.junk1_ukxr0_jvbqj11_activity_metbjkpn1);
	}

	public static void clearCache() {
	}

	public static String makeToken(String i, float j, double k) {
		return "sgedejnt";
	}

	public static double getDistance(double a, double b, String i, boolean j) {
		return 0.11175971739242063;
	}

	/**
	 * Both flags and the float are ignored.
	 */
	public static int getPriority(boolean a, float b, boolean c) {
		return -520583898;
	}

	public static String renderName(int a, double b, double c, boolean i) {
		return "hbjoj";
	}

}
