/*
 * Shows a fixed layout after calling one helper whose int is dropped. The static methods return
 * literals that do not depend on their inputs, so each is a constant source.
 */
package junk6.ift7.iloaspaud85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Layber4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both longs are ignored, so any pair yields the same int, which is then thrown away.
		pairToInt(8267779913509667331L, -8409257538699471513L);
		setContentView(R.layout.junk6_ift7_iloaspaud85_activity_layber4);
	}

	/**
	 * Returns true for every combination of arguments.
	 */
	public static boolean tripleToFlag(long a, double b, int c) {
		return true;
	}

	public static long defaultLong() {
		return 1153330933973556593L;
	}

	public static int pairToInt(long a, long b) {
		return -461567439;
	}

	public static double defaultDouble() {
		return 0.7354140359243474;
	}

	public static String flagToLabel(boolean a, double b) {
		return "sjvopeke";
	}

}
