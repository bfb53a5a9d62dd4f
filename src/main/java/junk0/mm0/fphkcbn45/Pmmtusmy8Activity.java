/*
 * Android screen that only inflates its layout; onCreate never calls the static applyMargin.
 */
package junk0.mm0.fphkcbn45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pmmtusmy8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_mm0_fphkcbn45_activity_pmmtusmy8);
	}

	/**
	 * The body is empty, so the value passed in has no effect.
	 */
	public static void applyMargin(double value) {
	}
}
