/*
 * Shows a single screen: onCreate calls seed, which returns a fixed long, then inflates the
 * layout. ratio and computeCode likewise return constants and never read their arguments.
 */
package junk6.dledop1.oshndufghsulrl14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Njoarknc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		seed();
		setContentView(R.layout.junk6_dledop1_oshndufghsulrl14_activity_njoarknc2);
	}

	public static float ratio() {
		return .5813659f;
	}

	public static int computeCode(float f, boolean b, double d) {
		return 1208981091;
	}

	public static long seed() {
		return -7814741506485647083l;
	}

}
