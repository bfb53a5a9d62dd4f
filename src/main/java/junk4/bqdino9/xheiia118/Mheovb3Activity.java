/*
 * Inflates the layout and then calls isAboveThreshold, which returns false for any slot, mode and
 * size. The remaining helpers each return one fixed number and keep no state.
 */
package junk4.bqdino9.xheiia118;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mheovb3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bqdino9_xheiia118_activity_mheovb3);
		isAboveThreshold(-7158903233420427604L, 0.09997308f, 0.4850609169260046);
	}
	public static double rateValue(int threshold, int flag, double seed, boolean mode) {
		return 0.22827493555775225;
	}
	public static long pickTimeout(boolean threshold, float ratio) {
		return 3564641851995362580L;
	}
	public static boolean isAboveThreshold(long slot, float mode, double size) {
		return false;
	}
	/**
	 * Returns -3552484106262455247L regardless of its inputs, so a positive limit still yields
	 * this negative total.
	 */
	public static long sumDelay(boolean code, float ratio, long limit, float factor) {
		return -3552484106262455247L;
	}
}
