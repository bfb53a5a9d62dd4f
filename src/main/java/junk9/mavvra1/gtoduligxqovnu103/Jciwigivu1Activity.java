/*
 * An Activity whose onCreate calls a static check with fixed arguments before setting its layout.
 * Every static method here returns a constant whatever its parameters, and none reads or writes
 * shared state.
 */
package junk9.mavvra1.gtoduligxqovnu103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jciwigivu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkState(-1488719837,false,0.1257146F,false);

		setContentView(R.layout.junk9_mavvra1_gtoduligxqovnu103_activity_jciwigivu1);
	}

	/**
	 * Returns false for every combination of inputs.
	 */
	public static boolean checkState(int code, boolean flag, float factor, boolean otherFlag) { return false; }

	public static double ratio(boolean flag, boolean otherFlag, String text, float factor) { return 0.9681167027450753; }

	public static long offsetValue(boolean flag, long value, long otherValue) { return -5345861346134168179L; }

	public static float scaleFactor(int code, long value) { return 0.7732567F; }
}
