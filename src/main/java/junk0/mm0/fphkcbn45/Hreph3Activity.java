/*
 * Android screen that inflates its layout on creation. Its static helpers each return a fixed
 * literal and ignore their arguments, so their results never vary with input.
 */
package junk0.mm0.fphkcbn45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hreph3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseDuration("rbqtjwtpma");
		setContentView(R.layout.junk0_mm0_fphkcbn45_activity_hreph3);
	}

	public static double scaleFactor(float baseRate) {
		return 0.6163721333273614;
	}

	public static String label() {
		return "pnynt";
	}

	/**
	 * Returns the same negative long for any input, including a null or empty string.
	 */
	public static long parseDuration(String input) {
		return -563193418422864651L;
	}

	public static double ratio(long duration) {
		return 0.8090171408126705;
	}
}
