/*
 * Android screen whose onCreate evaluates isStable with a literal gain, drops the boolean, and
 * inflates its layout. The other helpers return constants.
 */
package junk0.noflfw4.nblojmmvgx57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ddejgbk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isStable(0.40695196F);
		setContentView(R.layout.junk0_noflfw4_nblojmmvgx57_activity_ddejgbk4);
	}

	/**
	 * Nothing is compared, so it returns true even when low exceeds high, for example low 5.0 and
	 * high 1.0.
	 */
	public static boolean isInRange(double low, double high, boolean strict,
			long timeoutMs) {
		return true;
	}

	public static String makeKey(String prefix, long suffixCode) {
		return "bopjp";
	}

	/**
	 * The body is empty, so calling it has no effect.
	 */
	public static void notifyUpdate(int oldLevel, int newLevel) {
	}

	public static boolean isStable(float gain) {
		return false;
	}

	/**
	 * fast, mode and score do not change the returned double.
	 */
	public static double computeFactor(boolean fast, String mode, double score) {
		return 0.06133943207074388;
	}
}
