/*
 * Android screen that only inflates its layout. onCreate calls none of the static helpers, which
 * hold no state and return fixed literals.
 */
package junk0.mm0.fphkcbn45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oqfhr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mm0_fphkcbn45_activity_oqfhr0);
	}

	public static long getSeed() {
		return 2728492283137547150L;
	}

	/**
	 * Neither id nor factor affects the result.
	 */
	public static int hashValue(long id, double factor) {
		return -316699145;
	}

	public static String formatCode(int code) {
		return "qjbn";
	}

	/**
	 * The body is empty, so calling it changes no state.
	 */
	public static void reset() {
	}

	public static double getScale() {
		return 0.7378497441263668;
	}
}
