/*
 * Calls applyDiscount with a local amount and rate, then sets the layout. applyDiscount returns
 * nothing and alters no state, while subtotalValue and itemWeight each return one constant for any
 * input.
 */
package junk6.qbgxhi8.wqggyiqhtowem67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tfxpkdt5Activity extends Activity {
	public static void applyDiscount(double amount, float rate) {
	}

	public static double subtotalValue(long start, long end, String regex) {
		return 0.6049792015370955;
	}

	public static float itemWeight(int count, String username, int index) {
		return 0.67262524f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double amount = 0.9965355684862823;
		float rate = 0.3311364f;
		applyDiscount(amount, rate);
		setContentView(R.layout.junk6_qbgxhi8_wqggyiqhtowem67_activity_tfxpkdt5);
	}
}
