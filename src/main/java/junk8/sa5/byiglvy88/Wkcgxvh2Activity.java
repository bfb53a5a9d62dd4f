/*
 * Android screen that inflates its layout and then calls isActive, whose constant true result is
 * ignored; onCreate does not call computeIndex, which returns a fixed int.
 */
package junk8.sa5.byiglvy88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wkcgxvh2Activity extends Activity {
	public static boolean isActive(boolean state) {
		return true;
	}

	public static int computeIndex() {
		return (int)(626624235);
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_sa5_byiglvy88_activity_wkcgxvh2);
		isActive(true);
	}
}
