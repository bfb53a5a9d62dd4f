/*
 * Android screen that calls getPadding, ignores the float, and then inflates its layout. The
 * remaining static helpers either return literals or do nothing.
 */
package junk0.noflfw4.nblojmmvgx57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Eqsqmsw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPadding();
		setContentView(R.layout.junk0_noflfw4_nblojmmvgx57_activity_eqsqmsw5);
	}

	public static String readTitle() {
		return "sjodyj";
	}

	/**
	 * Returns the same negative int for any flags, tag or margin.
	 */
	public static int selectIndex(boolean exact, boolean cached, String tag,
			float margin) {
		return -1601590882;
	}

	public static float getPadding() {
		return 0.32193613F;
	}

	/**
	 * No arithmetic combines weight, baseMs, step and offset; the returned long is fixed.
	 */
	public static long accumulateTime(double weight, float baseMs, double step,
			long offset) {
		return 5301489235720772842L;
	}

	/**
	 * The body is empty, so nothing is recorded for id or note.
	 */
	public static void logEvent(long id, String note) {
	}
}
