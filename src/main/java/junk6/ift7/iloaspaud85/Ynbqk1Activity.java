/*
 * Calls a helper that returns a fixed label regardless of the int passed, drops it, then inflates
 * a fixed layout; the other helpers also return literals.
 */
package junk6.ift7.iloaspaud85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ynbqk1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any int, including zero or negatives, yields the same label.
		intToLabel(258208943);
		setContentView(R.layout.junk6_ift7_iloaspaud85_activity_ynbqk1);
	}

	public static double mixToDouble(float f, long a, int b, int c) {
		return 0.5996396242734456;
	}

	public static float mixToFloat(long v, int a, int b, float f) {
		return 0.16984248f;
	}

	public static String intToLabel(int n) {
		return "ftipa";
	}

}
