/*
 * Shows its layout on creation after calling an empty initialiser. The remaining static helpers
 * return constants and read no arguments.
 */
package junk1.ukxr0.jvbqj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kyhyjc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kyhyjc5Activity.init();
		setContentView(R.layout.junk1_ukxr0_jvbqj11_activity_kyhyjc5);
	}

	public static boolean isSupported(int a, boolean b, double c) {
		return false;
	}

	/**
	 * Does nothing, so nothing is set up before the layout.
	 */
	public static void init() {
	}

	public static double computeMean(float a, float b, float c, double d) {
		return 0.17164980815295727;
	}

	public static boolean isEnabled() {
		return true;
	}

}
