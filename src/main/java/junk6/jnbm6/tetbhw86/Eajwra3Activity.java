/*
 * Calls a helper whose long is discarded, then inflates a fixed layout. Each static method returns
 * its literal whatever the inputs, so overflowing or negative numbers make no difference.
 */
package junk6.jnbm6.tetbhw86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Eajwra3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ints and long are not combined or read; the result is the same literal and is not
		// kept.
		intsToLong(1151604932, 1901556259, -6122635324198341834L);
		setContentView(R.layout.junk6_jnbm6_tetbhw86_activity_eajwra3);
	}

	public static float labelToFloat(String s, int i, double c) {
		return 0.22025365f;
	}

	public static int flagToInt(boolean a) {
		return 1168613555;
	}

	public static long intsToLong(int a, int b, long v) {
		return -761859715183650710L;
	}

	public static double defaultDouble() {
		return 0.23755563270681868;
	}

}
