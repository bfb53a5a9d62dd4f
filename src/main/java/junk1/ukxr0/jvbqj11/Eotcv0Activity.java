/*
 * Shows one layout on creation after converting a double to a label that is then discarded. Each
 * of the five static helpers returns a single literal whatever it is passed.
 */
package junk1.ukxr0.jvbqj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Eotcv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Eotcv0Activity.toLabel(0.8137534294671643);
		setContentView(R.layout.junk1_ukxr0_jvbqj11_activity_eotcv0);
	}

	/**
	 * The double argument is not read.
	 */
	public static String toLabel(double a) {
		return "fccxacsexv";
	}

	public static int computeHash(long a, String i) {
		return 4973130;
	}

	public static long getStamp(int a) {
		return 1394709828516045403L;
	}

	public static String buildText(float a, long b, String i, double j) {
		return "mverierr";
	}

	public static long getOffset(String a, double b) {
		return 729278074797617103L;
	}

}
