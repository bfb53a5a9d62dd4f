/*
 * Inflates a fixed layout after one helper call whose double is thrown away. Each static method
 * returns the same literal whatever it receives, so any caller can count on a constant result.
 */
package junk6.if7.yhtnqwtsdqqos69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Desdv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The string and numbers passed here are never read, so other arguments would give the
		// same outcome.
		labelToDouble(3800716195023065483L, -3994704835174880882L, "mjl", 0.59118366f);
		setContentView(R.layout.junk6_if7_yhtnqwtsdqqos69_activity_desdv5);
	}

	public static int longToInt(long v) {
		return -1415497129;
	}

	/**
	 * The returned value does not depend on s, so null, empty or any other label gives the same
	 * double.
	 */
	public static double labelToDouble(long a, long b, String s, float f) {
		return 0.9477210630673251;
	}

	public static int floatIntToInt(float f, int i) {
		return -857340236;
	}

	public static float tripleToFloat(int a, int b, int c, float f) {
		return 0.5775421f;
	}

	public static String longToLabel(long v) {
		return "mbvyfbyj";
	}

}
