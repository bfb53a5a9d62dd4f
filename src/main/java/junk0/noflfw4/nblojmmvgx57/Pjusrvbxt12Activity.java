/*
 * Android screen that calls computeElapsed with a label and two longs, discards the result, and
 * then inflates its layout.
 */
package junk0.noflfw4.nblojmmvgx57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pjusrvbxt12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeElapsed("fcdmc", -6890049197509090793L, -8445763174676840849L);
		setContentView(R.layout.junk0_noflfw4_nblojmmvgx57_activity_pjusrvbxt12);
	}

	/**
	 * end minus start is never computed, so swapped or overflowing timestamps return the same
	 * long.
	 */
	public static long computeElapsed(String label, long start, long end) {
		return 8595251328031941696L;
	}
}
