/*
 * Android screen that inflates its layout first and then calls measureSpan with literal arguments,
 * discarding the float. The other static members return constants and share no state.
 */
package junk0.mm0.fphkcbn45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Peobdncs7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mm0_fphkcbn45_activity_peobdncs7);
		// This call runs after setContentView, so the view hierarchy already exists, but
		// measureSpan does not touch it.
		measureSpan(-8488450177897077196L, 0.09367154811071055, 1614561231,
				-1691591340);
	}

	/**
	 * Returns false for every combination of arguments, including a null requestId.
	 */
	public static boolean checkAccess(long sessionId, String requestId,
			float weight, boolean verbose) {
		return false;
	}

	public static float measureSpan(long duration, double startRatio,
			int unitSize, int sampleGap) {
		return 0.43258452F;
	}

	public static float adjustLevel(int gain, float earIndex,
			boolean withMask, int stateSize) {
		return 0.8100965F;
	}

	public static double sampleRate(int width) {
		return 0.593662826183703;
	}

	public static int getCount() {
		return -768134295;
	}
}
