/*
 * Calls blendFactor with three local values in onCreate, then sets a fixed layout. Each static
 * helper returns one constant whatever it receives, and the class keeps no fields.
 */
package junk6.ofah4.yxuihpujndyw90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gkarbucmy1Activity extends Activity {
	public static float flagWeight(boolean include) {
		return 0.33556676f;
	}

	public static double baseRatio() {
		return 0.3571409728255892;
	}

	public static float blendFactor(String label, long total, String tag) {
		return 0.9240901f;
	}

	public static long tokenId(int size, String format, int page, int total) {
		return -429362950426859804L;
	}

	public static boolean isReady(String flag) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String label = "geusq";
		long total = 7132477031202255237L;
		String tag = "tmj";
		// blendFactor reads none of its inputs, so the same float comes back for any label, total
		// or tag, null included.
		blendFactor(label, total, tag);
		setContentView(R.layout.junk6_ofah4_yxuihpujndyw90_activity_gkarbucmy1);
	}
}
