/*
 * Calls orderTotal once in onCreate, then sets up the screen. Every static helper returns a fixed
 * value without reading its parameters, and the class holds no fields shared between them.
 */
package junk6.qbgxhi8.wqggyiqhtowem67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hyenccxrw1Activity extends Activity {
	public static String paymentLabel(boolean include, String scope, String flag) {
		return "itseelcre";
	}

	public static float taxRate(double rate) {
		return 0.22257143f;
	}

	public static int shippingDays(float factor, boolean include, double total, int size) {
		return 1037487734;
	}

	public static double orderTotal(long passwordLength, String label, int size) {
		return 0.26483210408637037;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The long local named amount is passed in the passwordLength position. orderTotal ignores
		// it, the label and the negative size alike, so the double it returns never changes.
		long amount = -4688797193916472210L;
		String label = "qiaciyskm";
		int size = -2052423016;
		orderTotal(amount, label, size);
		setContentView(R.layout.junk6_qbgxhi8_wqggyiqhtowem67_activity_hyenccxrw1);
	}
}
