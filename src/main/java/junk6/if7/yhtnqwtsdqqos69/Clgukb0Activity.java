/*
 * Builds a screen from a fixed layout after calling one helper whose result is dropped; every
 * static method here returns a literal and reads none of its parameters.
 */
package junk6.if7.yhtnqwtsdqqos69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Clgukb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs between super.onCreate and setContentView, but it touches no state, so moving it
		// changes nothing on screen.
		mixLongFlagToFloat(7722279808208681993L, false);
		setContentView(R.layout.junk6_if7_yhtnqwtsdqqos69_activity_clgukb0);
	}

	/**
	 * Both the long and the flag are ignored; true and false give the same float.
	 */
	public static float mixLongFlagToFloat(long v, boolean a) {
		return 0.3886314F;
	}

	public static int flagToInt(boolean a) {
		return -173032563;
	}

	public static boolean compareFloatsFlag(float a, float b) {
		return true;
	}

	public static int combineToInt(int a, double b, double c) {
		return -699027458;
	}

	public static double baseDouble() {
		return 0.7970803603312197;
	}

}
