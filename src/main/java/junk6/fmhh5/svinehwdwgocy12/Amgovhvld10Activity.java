/*
 * Shows a single screen: onCreate inflates the layout first and then calls defaultCode, which
 * returns a fixed int. computeSeed and combine also return constant longs regardless of their
 * arguments.
 */
package junk6.fmhh5.svinehwdwgocy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Amgovhvld10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fmhh5_svinehwdwgocy12_activity_amgovhvld10);
		defaultCode();
	}

	public static long computeSeed(float f, boolean b) {
		return 652235134098059236l;
	}

	public static int defaultCode() {
		return 548359501;
	}

	public static long combine(long l, long m, int i) {
		return -1534195759408801340l;
	}

}
