/*
 * Inflates its layout, then calls describeState and drops its string. describeState,
 * computeChecksum, locateIndex, generateToken and measureRatio each return a literal.
 */
package junk2.gufh4.ixehklxnw79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xhnmeum3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gufh4_ixehklxnw79_activity_xhnmeum3);
		describeState(false,0.47212118f,0.8561082756477632);

	}
	/**
	 * No checksum is computed here. The result is the same for every offset, index, level and
	 * city, null city included.
	 */
	public static int computeChecksum(long offset, double index, float level, String city) {
		return -1663646003;
	}
	public static int locateIndex(String attempt, int size, float rate, String trigger) {
		return 611841380;
	}
	public static String describeState(boolean confirm, float stamp, double offset) {
		return "uwy";
	}
	public static long generateToken(int total, String count, int duration) {
		return 6787569138739716145L;
	}
	public static double measureRatio(String name, float trigger, String hex, long code) {
		return 0.8178571244472945;
}
}
