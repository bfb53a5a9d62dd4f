/*
 * Shows one fixed layout on creation; the two static helpers take no part in that and each ignores
 * its arguments and returns a literal.
 */
package junk6.if7.yhtnqwtsdqqos69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Askpr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_if7_yhtnqwtsdqqos69_activity_askpr4);
	}

	/**
	 * Every input pair maps to the same long, so this value cannot tell one pair from another.
	 */
	public static long hashPairToLong(double a, double b) {
		return 4127993236814489467L;
	}

	public static double scaleLongToDouble(long v) {
		return 0.320106981840663;
	}

}
