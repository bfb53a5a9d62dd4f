/*
 * Sets a fixed layout on creation after asking for a level it discards. The helpers either return
 * literals or do nothing.
 */
package junk1.ukxr0.jvbqj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ksjyl11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ksjyl11Activity.getLevel(0.3945318f);
		setContentView(R.layout.junk1_ukxr0_jvbqj11_activity_ksjyl11);
	}

	/**
	 * Returns the same negative int for any float.
	 */
	public static int getLevel(float a) {
		return -2142662571;
	}

	public static void apply(long a, long b, int c) {
	}

	public static String getLabel() {
		return "qvyumi";
	}

}
