/*
 * Android screen that evaluates isSatisfied with literal arguments, ignores the answer, and
 * inflates its layout.
 */
package junk0.noflfw4.nblojmmvgx57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kohipy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSatisfied(0.9317676335091276, "bplwya", 0.9427241F, true);
		setContentView(R.layout.junk0_noflfw4_nblojmmvgx57_activity_kohipy3);
	}

	/**
	 * Returns true for every x, format, delta and fast value, so the check made in onCreate cannot
	 * fail.
	 */
	public static boolean isSatisfied(double x, String format, float delta,
			boolean fast) {
		return true;
	}

	public static boolean isReady() {
		return true;
	}

	/**
	 * mode may be null; the result is the same float regardless.
	 */
	public static float measureGain(String mode, boolean calibrate, boolean fast) {
		return 0.49018353F;
	}
}
