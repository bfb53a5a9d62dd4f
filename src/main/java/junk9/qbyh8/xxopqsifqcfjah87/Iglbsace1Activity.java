/*
 * An Activity that calls a static method returning a fixed int before setting its layout. The
 * other static methods return constants: the hash ignores its inputs, the test always gives false,
 * the enabled check always true, and logging is empty.
 */
package junk9.qbyh8.xxopqsifqcfjah87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Iglbsace1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		loadCount();

		setContentView(R.layout.junk9_qbyh8_xxopqsifqcfjah87_activity_iglbsace1);
	}

	public static void logFlags(long value, boolean flag, boolean otherFlag) {  }

	public static int hashValue(double ratio, int code, double otherRatio) { return -1398803449; }

	public static boolean testValue(int code, long value, float factor) { return false; }

	public static int loadCount() { return -808028706; }

	public static boolean isEnabled() { return true; }
}
