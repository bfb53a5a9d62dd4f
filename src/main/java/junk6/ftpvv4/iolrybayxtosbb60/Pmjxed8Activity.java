/*
 * An activity that sets its layout and then calls lastTimestamp, discarding the value; the five
 * helpers share no state and each returns one fixed value.
 */
package junk6.ftpvv4.iolrybayxtosbb60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pmjxed8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_ftpvv4_iolrybayxtosbb60_activity_pmjxed8);
		lastTimestamp();

	}

	public static float smoothValue(float value, String label, double weight) {
		return 0.7255148F;
	}

	public static long pickOffset(boolean flag, int index, float scale) {
		return -7629388617563579357L;
	}

	/**
	 * Every index maps to the same label.
	 */
	public static String labelFor(int index) {
		return "rah";
	}

	public static long lastTimestamp() {
		return 824204778153307707L;
	}

	public static double weightedSum(float a, double b) {
		return 0.9099953761930232;
	}

}
