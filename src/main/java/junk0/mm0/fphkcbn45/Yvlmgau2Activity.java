/*
 * Android screen that inflates its layout without calling any of its static helpers, each of which
 * returns a constant.
 */
package junk0.mm0.fphkcbn45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yvlmgau2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mm0_fphkcbn45_activity_yvlmgau2);
	}

	/**
	 * Returns true for every input, whether strict is set or not.
	 */
	public static boolean isAllowed(int value, boolean strict, String unit,
			float increment) {
		return true;
	}

	public static double computeRadius(float angle, int iterations) {
		return 0.5924439493131872;
	}

	/**
	 * Equal strings, null strings and any other pair all get the same score.
	 */
	public static double compareScore(String v1, String v2) {
		return 0.6995190552062477;
	}
}
