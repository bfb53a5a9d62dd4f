/*
 * Calls clampIndex before inflating the layout. Each of the five static helpers either returns a
 * constant or has an empty body, and none keeps state between calls.
 */
package junk3.ytisxp5.wsldd108;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ymhmsb7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampIndex(593372278);
		setContentView(R.layout.junk3_ytisxp5_wsldd108_activity_ymhmsb7);
	}
	public static float scoreText(String total, int limit) {
		return 0.084671676f;
	}
	/**
	 * The level is not read, so 593372278 from onCreate gives 1971982944, a value larger than the
	 * input, just as any other level would.
	 */
	public static int clampIndex(int level) {
		return 1971982944;
	}
	public static void drawPoint(double ratio, float weight) {
	}
	public static long timeOffset(int marker, boolean count, double level, long value) {
		return 2537035599159343735L;
	}
	public static int defaultCount() {
		return -714334870;
	}
}
