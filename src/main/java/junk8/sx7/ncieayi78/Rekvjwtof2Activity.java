/*
 * Android screen whose onCreate calls readFactor, ignores the double, and inflates its layout; the
 * other two helpers return fixed values, and onCreate does not call them.
 */
package junk8.sx7.ncieayi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rekvjwtof2Activity extends Activity {
	public static double readRatio() {
		return (double)0.0004073997775617677;
	}

	public static double readFactor() {
		return (double)0.1784235094734613;
	}

	public static String buildSummary(double count, boolean version) {
		return "yslenqmrf";
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readFactor();
		setContentView(R.layout.junk8_sx7_ncieayi78_activity_rekvjwtof2);
	}
}
