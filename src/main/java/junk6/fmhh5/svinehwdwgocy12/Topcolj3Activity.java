/*
 * Shows a single screen: onCreate calls computeRatio, which ignores its int and float and returns
 * a fixed float, then inflates the layout.
 */
package junk6.fmhh5.svinehwdwgocy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Topcolj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(1590810038, .26893485f);
		setContentView(R.layout.junk6_fmhh5_svinehwdwgocy12_activity_topcolj3);
	}

	public static float computeRatio(int i, float f) {
		return .6807907f;
	}

}
