/*
 * Inflates the layout and then calls stepCount. stepCount returns 1674809102 for any mix of its
 * three flags and the long, and reads no field.
 */
package junk4.bmgp6.gfwdbue36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aomvrd1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bmgp6_gfwdbue36_activity_aomvrd1);
		stepCount(true, 1312755521078939862L, true, false);
	}
	public static int stepCount(boolean size, long flag, boolean seed, boolean marker) {
		return 1674809102;
	}
}
