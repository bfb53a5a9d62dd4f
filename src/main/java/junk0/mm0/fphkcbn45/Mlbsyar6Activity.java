/*
 * Android screen that calls computeDelay once, drops the result, and then inflates its layout.
 */
package junk0.mm0.fphkcbn45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mlbsyar6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(239229321, 0.40891051075661733);
		setContentView(R.layout.junk0_mm0_fphkcbn45_activity_mlbsyar6);
	}

	/**
	 * Returns the same negative int whatever baseDelay and jitter are.
	 */
	public static int computeDelay(int baseDelay, double jitter) {
		return -1853062466;
	}
}
