/*
 * An activity that calls formatKey, discards the string it returns, and then sets its layout.
 */
package junk6.ftpvv4.iolrybayxtosbb60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Elayigy10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatKey(false, -2062090577882076949L, 0.9968038F);

		setContentView(R.layout.junk6_ftpvv4_iolrybayxtosbb60_activity_elayigy10);

	}

	public static String formatKey(boolean flag, long seed, float scale) {
		return "jjtppango";
	}

	/**
	 * Returns one rate for any count, rate or flag, so a zero count needs no special handling.
	 */
	public static float sampleRate(int count, double rate, boolean flag) {
		return 0.3598615F;
	}

}
