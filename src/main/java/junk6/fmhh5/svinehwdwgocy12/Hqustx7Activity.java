/*
 * Shows a single screen: onCreate calls computeFactor with two strings it never reads, receiving a
 * fixed double, then inflates the layout.
 */
package junk6.fmhh5.svinehwdwgocy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hqustx7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor("loq", "umdwmabob");
		setContentView(R.layout.junk6_fmhh5_svinehwdwgocy12_activity_hqustx7);
	}

	public static double computeFactor(String s, String t) {
		return .4152605793028361d;
	}

}
