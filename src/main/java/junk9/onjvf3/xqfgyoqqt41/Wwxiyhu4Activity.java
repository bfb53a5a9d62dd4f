/*
 * An Activity that calls an empty static prepare method, then sets its layout. Of the other static
 * methods, one does nothing and two return fixed values whatever flag, ratio or text they get.
 */
package junk9.onjvf3.xqfgyoqqt41;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wwxiyhu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepare();

		setContentView(R.layout.junk9_onjvf3_xqfgyoqqt41_activity_wwxiyhu4);
	}

	public static void prepare() {  }

	public static double readRatio(float factor, boolean flag) { return 0.542193724897897; }

	public static void applyAdjustment(double ratio, boolean flag, double otherRatio, float factor) {  }

	public static long lookupCode(boolean flag, String text) { return 5120779408424397592L; }
}
