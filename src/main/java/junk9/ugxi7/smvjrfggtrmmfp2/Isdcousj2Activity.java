/*
 * Sets up one screen after calling isPositiveCheck and discarding its answer; that method returns
 * true for every offset, including negative or zero ones. The other helpers return a constant or
 * do nothing.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Isdcousj2Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		isPositiveCheck(907950488);
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_isdcousj2);
	}

	public static void applyDoubleLong(double first, long result) {
	}

	public static boolean isPositiveCheck(int offset) {
		return true;
	}

	public static String describeMixedValues(int token, float name, double first, String multiplier) {
		return "ulg";
	}
}
