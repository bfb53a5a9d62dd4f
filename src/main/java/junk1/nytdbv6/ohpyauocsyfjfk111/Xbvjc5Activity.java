/*
 * Inflates its layout on creation and then calls a describing helper whose string is dropped. The
 * five static helpers each return a constant, and the void one does nothing.
 */
package junk1.nytdbv6.ohpyauocsyfjfk111;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xbvjc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_nytdbv6_ohpyauocsyfjfk111_activity_xbvjc5);
		Xbvjc5Activity.describe(0.044105736072627244, "jiclkk");
	}

	public static boolean isReady() {
		return true;
	}

	/**
	 * The body is empty, so none of its arguments has any effect.
	 */
	public static void applySettings(boolean a, boolean b, int c) {
	}

	public static String describe(double a, String i) {
		return "njcvwshuy";
	}

	public static float getFactor(double a, boolean b) {
		return 0.2114616f;
	}

	public static boolean isInRange(double a, float b, double c) {
		return true;
	}

}
