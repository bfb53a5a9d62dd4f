/*
 * Calls timestampOf once in onCreate, then sets the layout. Each static helper returns a fixed
 * constant without reading its parameters, and nothing is stored between calls.
 */
package junk6.ofah4.yxuihpujndyw90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jqwrlyw0Activity extends Activity {
	public static long timestampOf(int size, float prob, double level, String format) {
		return 8977298987152454713L;
	}

	public static boolean isEnabled(boolean required) {
		return false;
	}

	public static boolean isVisible() {
		return false;
	}

	public static double clampRatio(double base, int count) {
		return 0.7595749497020338;
	}

	public static double defaultScale() {
		return 0.8269344068639924;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int size = -762793037;
		float prob = 0.6217373f;
		double level = 0.9342832498333361;
		String format = "cnp";
		// Because timestampOf ignores size, prob, level and format, a null format or a negative
		// size still yields the same long.
		timestampOf(size, prob, level, format);
		setContentView(R.layout.junk6_ofah4_yxuihpujndyw90_activity_jqwrlyw0);
	}
}
