/*
 * Sets the layout, then calls buildLabel with a local total and flag. All three static helpers
 * return constants regardless of input, so buildLabel gives the same string for any total or for a
 * null flag.
 */
package junk6.ofah4.yxuihpujndyw90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wrkklt4Activity extends Activity {
	public static long packedOffset(long base, long extra, double factor, String scope) {
		return 7070364130679630721L;
	}

	public static float loadFactor() {
		return 0.8339804f;
	}

	public static String buildLabel(long total, String flag) {
		return "ikuy";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ofah4_yxuihpujndyw90_activity_wrkklt4);

		long total = 6909740744223448891L;
		String flag = "fbeshh";
		buildLabel(total, flag);
	}
}
