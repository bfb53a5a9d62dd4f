/*
 * Android screen that calls calculateOffset with fixed arguments before inflating its layout,
 * ignoring the int it returns.
 */
package junk0.mm0.fphkcbn45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kbqxejsh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateOffset(964757008, false, true, 0.4415779852425369);
		setContentView(R.layout.junk0_mm0_fphkcbn45_activity_kbqxejsh4);
	}

	/**
	 * The result does not depend on rowIndex, the two flags or baseOffset; the same positive int
	 * comes back on each call.
	 */
	public static int calculateOffset(int rowIndex, boolean isEven,
			boolean hasPadding, double baseOffset) {
		return 1043678804;
	}
}
