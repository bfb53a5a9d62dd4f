/*
 * Reads a density from readDensity before inflating the layout. The helpers hold no fields:
 * readDensity and measureWidth return constants for any input, and resetState has an empty body.
 */
package junk3.ytisxp5.wsldd108;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jcdqm3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDensity();
		setContentView(R.layout.junk3_ytisxp5_wsldd108_activity_jcdqm3);
	}
	public static float measureWidth(long score, int code, float seed, String flag) {
		return 0.9171399f;
	}
	public static float readDensity() {
		return 0.3504727f;
	}
	public static void resetState() {
	}
}
