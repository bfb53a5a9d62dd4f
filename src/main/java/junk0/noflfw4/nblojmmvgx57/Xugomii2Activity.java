/*
 * Android screen that calls isOnline, which returns true without checking anything, and then
 * inflates its layout.
 */
package junk0.noflfw4.nblojmmvgx57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xugomii2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOnline();
		setContentView(R.layout.junk0_noflfw4_nblojmmvgx57_activity_xugomii2);
	}

	public static boolean isOnline() {
		return true;
	}

	/**
	 * No distance formula is applied to the coordinates; the returned double is fixed.
	 */
	public static double computeDistance(float x1, float y1, double z1,
			float ratio) {
		return 0.35002265221831363;
	}

	/**
	 * Identical, differing and null strings all get the same score.
	 */
	public static double scoreMatch(String expected, String actual, String hint) {
		return 0.8896246923937512;
	}
}
