/*
 * An activity that calls isEnabled, discards its answer, and then inflates its layout; the hashing
 * and offset helpers return constants.
 */
package junk6.ftpvv4.iolrybayxtosbb60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ycvcplqm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();

		setContentView(R.layout.junk6_ftpvv4_iolrybayxtosbb60_activity_ycvcplqm0);

	}

	/**
	 * Same hash for every pair of longs.
	 */
	public static int mixHash(long a, long b) {
		return -835562886;
	}

	public static long stampOffset(int index, float scale, long start, long end) {
		return 4339732696781003844L;
	}

	public static boolean isEnabled() {
		return true;
	}

}
