/*
 * Passes a local rate to discountRate, then shows the layout. Each of the three static helpers
 * returns a constant, so discountRate gives the same float whether the rate is zero, negative or
 * NaN.
 */
package junk6.qbgxhi8.wqggyiqhtowem67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gdfmy4Activity extends Activity {
	public static String currencyCode(double total, int size) {
		return "ssu";
	}

	public static float discountRate(float rate) {
		return 0.9944035f;
	}

	public static int chargeCents(long value, int count, String label) {
		return 103663284;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		float rate = 0.5198405f;
		discountRate(rate);
		setContentView(R.layout.junk6_qbgxhi8_wqggyiqhtowem67_activity_gdfmy4);
	}
}
