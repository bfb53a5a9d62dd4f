/*
 * Shows a single screen: onCreate hands a long and a flag to acceptValue, an empty method, then
 * inflates the layout. combine, computeSeed and buildLabel each return one fixed value whatever
 * they are passed.
 */
package junk6.fmhh5.svinehwdwgocy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hhdet9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		acceptValue(-2695950896743600733l, false);
		setContentView(R.layout.junk6_fmhh5_svinehwdwgocy12_activity_hhdet9);
	}

	public static int combine(int i, int j) {
		return -272785400;
	}

	public static void acceptValue(long l, boolean b) {
	}

	public static long computeSeed(double d, boolean b) {
		return -5001742609987775077L;
	}

	public static String buildLabel(boolean b, String s, long l, int i) {
		return "beo";
	}

}
