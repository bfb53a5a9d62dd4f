/*
 * An activity that calls pickWeight with two fixed ints before setting its layout, discarding the
 * float it returns.
 */
package junk6.fsje6.veaaoohren92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mkwkana6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickWeight(-1974128055, -804352199);

		setContentView(R.layout.junk6_fsje6_veaaoohren92_activity_mkwkana6);

	}

	/**
	 * Same weight for any pair.
	 */
	public static float pickWeight(int a, int b) {
		return 0.25819695F;
	}

}
