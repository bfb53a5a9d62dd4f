/*
 * An activity that inflates its layout and then calls countSteps, dropping its result; every
 * helper returns one constant and no state passes between them.
 */
package junk6.ftpvv4.iolrybayxtosbb60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Niusqekes7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_ftpvv4_iolrybayxtosbb60_activity_niusqekes7);
		countSteps(-972334255291433328L);

	}

	public static int countSteps(long steps) {
		return 647589294;
	}

	public static double scaleWeight(long steps, float scale, int offset) {
		return 0.5949502581945737;
	}

	public static int mergeIndex(int a, int b, boolean flag, float c) {
		return -1767911871;
	}

	/**
	 * Gives the same cost for any steps, scale, count and flag, so zero or negative inputs need no
	 * special handling.
	 */
	public static double estimateCost(long steps, float scale, int count, boolean flag) {
		return 0.5483201497215802;
	}

	public static long generateSeed(int index) {
		return -8410186174101068924L;
	}

}
