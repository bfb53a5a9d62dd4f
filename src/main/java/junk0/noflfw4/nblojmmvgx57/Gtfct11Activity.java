/*
 * Android screen that calls weighInput with literal arguments before inflating its layout,
 * discarding the result.
 */
package junk0.noflfw4.nblojmmvgx57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gtfct11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The call runs before setContentView, but its outcome has no bearing on which layout is
		// shown.
		weighInput(-1747537915, 0.3979324F, true, 0.2566917429253459);
		setContentView(R.layout.junk0_noflfw4_nblojmmvgx57_activity_gtfct11);
	}

	public static float scoreItem(boolean verbose, int total, double ratio) {
		return 0.80202174F;
	}

	public static void recordEntry(long base, String note) {
	}

	/**
	 * clamp and delta bound nothing; the same float is returned for every input.
	 */
	public static float weighInput(int value, float margin, boolean clamp,
			double delta) {
		return 0.19538385F;
	}
}
