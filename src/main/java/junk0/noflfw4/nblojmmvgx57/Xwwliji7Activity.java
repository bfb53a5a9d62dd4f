/*
 * Android screen that calls scaleTime with a literal, discards the double, and then inflates its
 * layout.
 */
package junk0.noflfw4.nblojmmvgx57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xwwliji7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleTime(0.48756098651876567);
		setContentView(R.layout.junk0_noflfw4_nblojmmvgx57_activity_xwwliji7);
	}

	/**
	 * Returns the same float for any level, whether or not muted is set.
	 */
	public static float getVolume(int level, boolean muted) {
		return 0.13487989F;
	}

	public static double scaleTime(double iterations) {
		return 0.814380672726665;
	}
}
