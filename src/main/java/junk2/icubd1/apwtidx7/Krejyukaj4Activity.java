/*
 * Calls computeFactor before inflating its layout. computeFactor and computeBias each return one
 * literal for every argument, so null strings and NaN values give the same results.
 */
package junk2.icubd1.apwtidx7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Krejyukaj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor("mhaic",0.7376410513558367,false);
		setContentView(R.layout.junk2_icubd1_apwtidx7_activity_krejyukaj4);

	}
	public static float computeFactor(String line, double item, boolean confirm) {
		return 0.5503807f;
	}
	public static double computeBias(boolean alert, double count, String number, long ratio) {
		return 0.9798328817336104;
}
}
