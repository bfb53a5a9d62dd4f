/*
 * An activity that calls toRatio with a fixed long, drops the double it returns, and then inflates
 * its layout.
 */
package junk6.fsje6.veaaoohren92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jimkfo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toRatio(-3318134450286981719L);

		setContentView(R.layout.junk6_fsje6_veaaoohren92_activity_jimkfo3);

	}

	/**
	 * Same result for every value.
	 */
	public static double toRatio(long value) {
		return 0.75628370126779;
	}

}
