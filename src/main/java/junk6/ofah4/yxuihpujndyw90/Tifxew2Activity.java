/*
 * Sets the layout first, then calls applyInset. applyInset changes nothing, so the views shown
 * come only from the layout, and pickIndex returns one constant for any base.
 */
package junk6.ofah4.yxuihpujndyw90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tifxew2Activity extends Activity {
	public static void applyInset(float inset, int identifier) {
	}

	public static int pickIndex(double base) {
		return -433294036;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ofah4_yxuihpujndyw90_activity_tifxew2);

		float inset = 0.39796954f;
		int identifier = 435209235;
		applyInset(inset, identifier);
	}
}
