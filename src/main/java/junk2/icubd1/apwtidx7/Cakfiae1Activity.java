/*
 * Calls transformValue before inflating its layout. That method returns a constant double and
 * ignores threshold, so zero, negative or NaN input gives the same value.
 */
package junk2.icubd1.apwtidx7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cakfiae1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		transformValue(0.058174306931419784);
		setContentView(R.layout.junk2_icubd1_apwtidx7_activity_cakfiae1);

	}
	public static double transformValue(double threshold) {
		return 0.9004127433005301;
}
}
