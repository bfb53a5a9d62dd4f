/*
 * Displays one layout on creation after reading a constant speed that is discarded.
 */
package junk1.ukxr0.jvbqj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uijnycrwr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uijnycrwr3Activity.getSpeed();
		setContentView(R.layout.junk1_ukxr0_jvbqj11_activity_uijnycrwr3);
	}

	/**
	 * Returns the same float on every call.
	 */
	public static float getSpeed() {
		return 0.071199656f;
	}

}
