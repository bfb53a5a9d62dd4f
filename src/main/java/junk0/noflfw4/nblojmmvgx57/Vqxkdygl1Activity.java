/*
 * Android screen that calls isRetryable with literal arguments before inflating its layout,
 * ignoring the boolean it returns.
 */
package junk0.noflfw4.nblojmmvgx57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vqxkdygl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isRetryable(1476675376, -1256798865785134049L, 0.5337429F);
		setContentView(R.layout.junk0_noflfw4_nblojmmvgx57_activity_vqxkdygl1);
	}

	public static long computeDeadline(long start, double speed) {
		return -5632411777013721838L;
	}

	/**
	 * Returns true for every level, threshold and cap.
	 */
	public static boolean isRetryable(int level, long threshold, float cap) {
		return true;
	}

	/**
	 * Returns the same float for any level, so the value does not grow as level rises.
	 */
	public static float getBackoff(int level) {
		return 0.3694505F;
	}
}
