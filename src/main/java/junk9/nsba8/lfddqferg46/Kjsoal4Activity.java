/*
 * An Activity that calls a static range check with two fixed longs before setting its layout. The
 * check returns true for any pair, and the other static methods return constants or do nothing.
 */
package junk9.nsba8.lfddqferg46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kjsoal4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isInRange(8895926659371780877L,8414636246422952958L);

		setContentView(R.layout.junk9_nsba8_lfddqferg46_activity_kjsoal4);
	}

	public static float sampleRate(int code, long value, double ratio) { return 0.037130415F; }

	public static boolean isInRange(long value, long otherValue) { return true; }

	public static void handleTick(long value) {  }

	public static String buildKey(long value, double ratio) { return "axbyofk"; }
}
