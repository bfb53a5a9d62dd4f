/*
 * Android screen that inflates its layout and then calls getSubtitle. The string it returns is
 * discarded and does not reach the screen.
 */
package junk0.noflfw4.nblojmmvgx57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uujkrdv8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_noflfw4_nblojmmvgx57_activity_uujkrdv8);
		getSubtitle();
	}

	/**
	 * Returns the same literal on each call.
	 */
	public static String getSubtitle() {
		return "fubw";
	}
}
