/*
 * Android screen whose onCreate calls computeWeight with literal arguments, discards the double it
 * returns, and then inflates its layout.
 */
package junk0.mm0.fphkcbn45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ixcvq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(-2420528147615297745L, "gnparivpr",
				7232296461222645080L, 0.85281634F);
		setContentView(R.layout.junk0_mm0_fphkcbn45_activity_ixcvq5);
	}

	/**
	 * None of the four parameters is read, so every call yields the same double.
	 */
	public static double computeWeight(long baseValue, String prefix,
			long parity, float scale) {
		return 0.5199876024053501;
	}
}
