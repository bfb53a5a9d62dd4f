/*
 * An Activity that sets its layout, then passes a flag and three fixed ints to a static mixing
 * method. Each static method returns a constant, so the mixing and blending results depend on none
 * of their inputs.
 */
package junk9.nsba8.lfddqferg46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nqlxoet3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_nsba8_lfddqferg46_activity_nqlxoet3);
		mixCodes(true,-1301446024,-1597452719,658719140);
	}

	public static int mixCodes(boolean flag, int code, int otherCode, int thirdCode) { return 923064011; }

	public static double blendRatio(double ratio, boolean flag, int code, boolean otherFlag) { return 0.2951660426737356; }

	public static long baseValue() { return 6048876118311145921L; }

	public static long offsetBase() { return -6123059156234917341L; }
}
