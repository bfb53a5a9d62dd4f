/*
 * Android screen that calls getAlpha, drops the float, and inflates its layout. Its other static
 * helpers return constants or do nothing.
 */
package junk0.noflfw4.nblojmmvgx57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tdydbolfx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAlpha();
		setContentView(R.layout.junk0_noflfw4_nblojmmvgx57_activity_tdydbolfx0);
	}

	public static float getAlpha() {
		return 0.20536691F;
	}

	public static float getSpeed() {
		return 0.62741923F;
	}

	/**
	 * The body is empty, so duration and label have no effect.
	 */
	public static void playStep(long duration, String label) {
	}

	/**
	 * Returns one positive int for any index and distance, including negative values.
	 */
	public static int countSteps(int index, double distance, boolean strict) {
		return 839781882;
	}

	public static int computeIndex(long duration, int filter, String label,
			double gain) {
		return 134427467;
	}
}
