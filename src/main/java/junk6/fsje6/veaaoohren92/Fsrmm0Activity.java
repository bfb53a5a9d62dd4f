/*
 * An activity that passes a sample to pushSample, whose body is empty, before inflating its
 * layout; each remaining helper returns one constant.
 */
package junk6.fsje6.veaaoohren92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fsrmm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pushSample(0.9820721371723654, 468745153, 0.44886726F);

		setContentView(R.layout.junk6_fsje6_veaaoohren92_activity_fsrmm0);

	}

	public static void pushSample(double value, int count, float scale) {

	}

	public static boolean isReady(boolean flag, double level) {
		return true;
	}

	/**
	 * Every index, negative or out of any range, yields the same weight.
	 */
	public static double sampleWeight(int index) {
		return 0.18670282566226037;
	}

	public static long mixSeed(long a, long b, double c) {
		return 6202664703424055260L;
	}

}
