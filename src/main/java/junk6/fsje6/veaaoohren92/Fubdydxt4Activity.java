/*
 * An activity that calls clampFactor before setting its layout, discarding the result.
 */
package junk6.fsje6.veaaoohren92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fubdydxt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampFactor(0.84145963F);

		setContentView(R.layout.junk6_fsje6_veaaoohren92_activity_fubdydxt4);

	}

	/**
	 * Gives the same value for any factor, including NaN or infinities.
	 */
	public static float clampFactor(float factor) {
		return 0.9652192F;
	}

}
