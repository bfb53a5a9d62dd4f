/*
 * Calls applyOffsets before inflating the layout. applyOffsets and resetView have empty bodies,
 * and formatKey and measureGain return constants, so no offsets are applied and no view is reset.
 */
package junk4.bqdino9.xheiia118;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uccoor7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffsets(0.8044852265592728, 0.8727464099785579, false);
		setContentView(R.layout.junk4_bqdino9_xheiia118_activity_uccoor7);
	}
	public static String formatKey(double flag, long total, String tag) {
		return "rvfgontyg";
	}
	public static void resetView() {
	}
	public static void applyOffsets(double seed, double factor, boolean slot) {
	}
	public static float measureGain(long mode, double threshold, boolean value, boolean factor) {
		return 0.5427271f;
	}
}
