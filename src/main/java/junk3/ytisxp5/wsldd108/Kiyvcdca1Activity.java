/*
 * Calls computeDelay before inflating the layout. The four static helpers share no state, and each
 * returns one constant regardless of its arguments.
 */
package junk3.ytisxp5.wsldd108;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kiyvcdca1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(true, true, 0.6932998f);
		setContentView(R.layout.junk3_ytisxp5_wsldd108_activity_kiyvcdca1);
	}
	public static float scaleValue(double weight, float size) {
		return 0.74656916f;
	}
	public static int pickIndex(int count, long limit, boolean flag, long level) {
		return 678224968;
	}
	/**
	 * Returns the same negative long for every combination of active, mode and weight, so the two
	 * flags passed from onCreate do not change the result.
	 */
	public static long computeDelay(boolean active, boolean mode, float weight) {
		return -5790822262052078677L;
	}
	public static String buildName(float threshold, int limit, boolean flag) {
		return "asnbshta";
	}
}
