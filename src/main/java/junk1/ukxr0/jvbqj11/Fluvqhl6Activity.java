/*
 * Inflates a fixed layout on creation after a scaling call whose float result is dropped. Both
 * helpers return constants.
 */
package junk1.ukxr0.jvbqj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fluvqhl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fluvqhl6Activity.scaleValue(0.68102753f);
		setContentView(R.layout.junk1_ukxr0_jvbqj11_activity_fluvqhl6);
	}

	/**
	 * The output never depends on the input.
	 */
	public static float scaleValue(float a) {
		return 0.6041852f;
	}

	public static double getRate(long a, int b) {
		return 0.4143962689962336;
	}

}
