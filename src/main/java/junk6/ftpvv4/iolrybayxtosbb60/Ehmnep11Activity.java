/*
 * An activity that hands a stamp, flag and count to emitMetric, whose body is empty, and then
 * inflates its layout; the other helpers either do nothing or return constants.
 */
package junk6.ftpvv4.iolrybayxtosbb60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ehmnep11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		emitMetric(-3388462566601931921L, true, 1193744736);

		setContentView(R.layout.junk6_ftpvv4_iolrybayxtosbb60_activity_ehmnep11);

	}

	public static void emitMetric(long stamp, boolean flag, int count) {

	}

	/**
	 * Has an empty body, so any three ints leave no effect.
	 */
	public static void adjustWindow(int a, int b, int c) {

	}

	public static double weightFactor(boolean flag) {
		return 0.2703909693839014;
	}

	public static String buildPrefix(boolean a, boolean b, float c) {
		return "pvaqw";
	}

}
