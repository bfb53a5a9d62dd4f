/*
 * Calls countItems before inflating the layout. The three static helpers ignore their arguments,
 * return constants and touch no fields, so their results do not depend on call order.
 */
package junk3.ytisxp5.wsldd108;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Odeubnlud4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems("mln", 0.25635461118435376, true, 0.13997889f);
		setContentView(R.layout.junk3_ytisxp5_wsldd108_activity_odeubnlud4);
	}
	public static long estimateCost(float threshold, int count, int marker, float ratio) {
		return 6892313225733097607L;
	}
	/**
	 * Returns -202728530 for any label, ratio, flag and base. A null label causes no exception
	 * here because the label is never dereferenced.
	 */
	public static int countItems(String label, double ratio, boolean flag, float base) {
		return -202728530;
	}
	public static float weighValue(boolean flag, long total) {
		return 0.43654352f;
	}
}
