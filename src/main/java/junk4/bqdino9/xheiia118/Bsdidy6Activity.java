/*
 * Calls computeWeight before inflating the layout. computeWeight returns 0.15006763997713657 for
 * any seed, threshold, count and mode, logSample has an empty body, and neither touches a field.
 */
package junk4.bqdino9.xheiia118;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bsdidy6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(0.27394497f, -180316152719607247L, true, 371442425425472400L);
		setContentView(R.layout.junk4_bqdino9_xheiia118_activity_bsdidy6);
	}
	public static void logSample(long marker, float code, int mode) {
	}
	public static double computeWeight(float seed, long threshold, boolean count, long mode) {
		return 0.15006763997713657;
	}
}
