/*
 * Android screen that inflates its layout, then calls a static check whose result is ignored; the
 * check always returns false, and the scale method does nothing.
 */
package junk8.sa5.byiglvy88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cpnkn0Activity extends Activity {
	public static boolean checkFlag(String data) {
		return false;
	}

	public static void applyScale(float multiplier) {
		return;
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sa5_byiglvy88_activity_cpnkn0);
		checkFlag("ucqueyem");
	}
}
