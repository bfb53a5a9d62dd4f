/*
 * Sets up one screen; onCreate calls isValidInput, which returns true for any name and number, and
 * ignores that result before loading the layout.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Eqgol10Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		isValidInput("maxovldfh", 0.5429708366648973);
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_eqgol10);
	}

	public static boolean isValidInput(String name, double start) {
		return true;
	}
}
