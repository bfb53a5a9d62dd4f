/*
 * Passes an offset, two doubles and a flag to faqIndex, then shows the layout. faqIndex returns
 * one negative int for any arguments, so the order of these two steps has no effect.
 */
package junk6.qbgxhi8.wqggyiqhtowem67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ydaefdlfm2Activity extends Activity {
	public static int faqIndex(long offset, double base, double length, boolean include) {
		return -1932464400;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long offset = 2545475967710155948L;
		double base = 0.39899468741572464;
		double length = 0.18883877138905691;
		boolean include = false;
		faqIndex(offset, base, length, include);
		setContentView(R.layout.junk6_qbgxhi8_wqggyiqhtowem67_activity_ydaefdlfm2);
	}
}
