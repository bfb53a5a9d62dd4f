/*
 * Inflates its layout, then calls quantizeValue and discards the float. quantizeValue and
 * convertScale each return one literal and read none of their arguments.
 */
package junk2.icubd1.apwtidx7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ubivvq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_icubd1_apwtidx7_activity_ubivvq2);
		quantizeValue(0.5753681740757056);

	}
	public static float quantizeValue(double factor) {
		return 0.9489352f;
	}
	public static double convertScale(float attempt) {
		return 0.4805918482917573;
}
}
