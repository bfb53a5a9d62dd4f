/*
 * Sets a fixed layout, then calls a helper that returns the same long for every pair of flags. The
 * other methods also return literals and share no state.
 */
package junk6.jnbm6.tetbhw86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vtnlsr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_jnbm6_tetbhw86_activity_vtnlsr2);
		// Runs after setContentView, but since it touches nothing, moving it earlier would not
		// change the screen.
		flagsToLong(true, false);
	}

	public static boolean defaultFlag() {
		return true;
	}

	public static long flagsToLong(boolean a, boolean b) {
		return 1012077747433697571L;
	}

	public static double mixToDouble(long v, double b, double c) {
		return 0.8586955101708215;
	}

	public static String labelToLabel(String s, int i, int i1, boolean b) {
		return "kbqvabmjb";
	}

}
