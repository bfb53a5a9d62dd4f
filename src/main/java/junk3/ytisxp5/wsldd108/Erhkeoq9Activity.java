/*
 * Calls checkThreshold before inflating the layout. checkThreshold returns true for any flag,
 * count and threshold, and notifyChange has an empty body, so neither helper affects the layout or
 * any shared state.
 */
package junk3.ytisxp5.wsldd108;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Erhkeoq9Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkThreshold(true, 0.8805746f, 0.18615595374515748);
		setContentView(R.layout.junk3_ytisxp5_wsldd108_activity_erhkeoq9);
	}
	public static void notifyChange(float threshold, long seed, boolean flag, String tag) {
	}
	public static boolean checkThreshold(boolean flag, float count, double threshold) {
		return true;
	}
}
