/*
 * Sets a fixed layout when the activity is created, then calls hashLabel on a local label. Each
 * static helper ignores its arguments and returns a constant, and the class has no fields, so the
 * helpers can be called in any order.
 */
package junk6.ofah4.yxuihpujndyw90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gjgjdbd7Activity extends Activity {
	public static long hashLabel(String label) {
		return -44798139866943836L;
	}

	public static float scaleValue(int factor, float base, int delta) {
		return 0.43001544f;
	}

	public static double ratioFor(String label, int index) {
		return 0.20027216398054726;
	}

	public static String formatTag(int factor, String label, int index, double base) {
		return "oleordni";
	}

	public static float weightFor(long total, boolean include) {
		return 0.09706539f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ofah4_yxuihpujndyw90_activity_gjgjdbd7);

		String label = "fyvxbisxtj";
		hashLabel(label);
	}
}
