/*
 * Sets a fixed layout, then calls a helper that always returns true and discards it; the other
 * method returns a literal label whatever it is given.
 */
package junk6.if7.yhtnqwtsdqqos69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nhdxq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_if7_yhtnqwtsdqqos69_activity_nhdxq3);
		// The float range and double are ignored, so swapped or equal bounds give the same true.
		rangeToFlag(0.9763185f, 0.8227464f, 0.363745272583369);
	}

	public static String labelToLabel(String s, int i, double c) {
		return "uaqt";
	}

	public static boolean rangeToFlag(float a, float b, double c) {
		return true;
	}

}
