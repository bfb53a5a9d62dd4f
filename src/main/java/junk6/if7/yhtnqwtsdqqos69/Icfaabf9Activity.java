/*
 * Calls an empty static method, then sets a fixed layout. The other helpers return literals or do
 * nothing, and none keeps state between calls.
 */
package junk6.if7.yhtnqwtsdqqos69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Icfaabf9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This has no effect, so the screen is the same whether or not it runs first.
		doNothingFirst();
		setContentView(R.layout.junk6_if7_yhtnqwtsdqqos69_activity_icfaabf9);
	}

	/**
	 * Has an empty body: it reads nothing, writes nothing and cannot throw.
	 */
	public static void doNothingFirst() {
	}

	public static float rangeToFloat(long a, long b, float f) {
		return 0.8054623f;
	}

	public static String paramsToLabel(float f, int i, float f1, double c) {
		return "mkixbtia";
	}

	public static void applyLongInt(long a, int b) {
	}

}
