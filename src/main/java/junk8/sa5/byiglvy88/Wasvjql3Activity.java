/*
 * Android screen with static helpers that either return a constant or return immediately; onCreate
 * calls storeRecord, which keeps nothing, before inflating its layout.
 */
package junk8.sa5.byiglvy88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wasvjql3Activity extends Activity {
	public static double computeMean(long idx, int base) {
		return (double)0.5867579592155509;
	}

	public static long computeTotal(long seed, int width) {
		return (long)(5358483877938273541L);
	}

	public static void notifyUser(long amount, String value) {
		return;
	}

	public static void storeRecord(int height, String amount, int offset) {
		return;
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// storeRecord reads no parameter, so the negative offset and the string pass through
		// without effect.
		storeRecord(1361149141, "jfl", (-1114907342));
		setContentView(R.layout.junk8_sa5_byiglvy88_activity_wasvjql3);
	}
}
