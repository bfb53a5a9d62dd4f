/*
 * Calls baseTimestamp before inflating the layout. baseTimestamp returns a fixed negative long,
 * isValidEntry always returns true and isOverLimit always returns false, each regardless of its
 * arguments, and no state is shared.
 */
package junk4.bmgp6.gfwdbue36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vbrcxyfkm0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseTimestamp();
		setContentView(R.layout.junk4_bmgp6_gfwdbue36_activity_vbrcxyfkm0);
	}
	public static long baseTimestamp() {
		return -642327445293738425L;
	}
	public static boolean isValidEntry(int value, long limit, String count, float level) {
		return true;
	}
	public static boolean isOverLimit(double seed, long salt, double count) {
		return false;
	}
}
