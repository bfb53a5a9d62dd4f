/*
 * An activity that calls computeBucket with three fixed fractions before setting its layout,
 * discarding the bucket it returns.
 */
package junk6.ftpvv4.iolrybayxtosbb60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bigmvwa5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBucket(0.8201895706408526, 0.95158154F, 0.14221466F);

		setContentView(R.layout.junk6_ftpvv4_iolrybayxtosbb60_activity_bigmvwa5);

	}

	/**
	 * Same bucket for any inputs.
	 */
	public static int computeBucket(double a, float b, float c) {
		return -579863392;
	}

}
