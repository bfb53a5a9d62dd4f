/*
 * Calls flagRatio with two true flags before inflating the layout. The five static helpers share
 * no state; four return fixed values for any arguments and announce has an empty body.
 */
package junk3.ytisxp5.wsldd108;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Omaftxmp8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flagRatio(true, true);
		setContentView(R.layout.junk3_ytisxp5_wsldd108_activity_omaftxmp8);
	}
	public static float flagRatio(boolean mode, boolean flag) {
		return 0.15723282f;
	}
	public static int sumOffsets(double total, float factor, long size, long flag) {
		return -947891943;
	}
	public static void announce(int marker, String mode) {
	}
	/**
	 * Returns the same long for every limit, size and level, and a null limit is accepted because
	 * it is not dereferenced.
	 */
	public static long hashKey(String limit, boolean size, double level) {
		return 3328739204039560169L;
	}
	public static String tagFor(String threshold, double count) {
		return "xyu";
	}
}
