/*
 * Shows a single screen: onCreate calls buildLabel, which returns a fixed string that is
 * discarded, then inflates the layout.
 */
package junk6.dledop1.oshndufghsulrl14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Imqvrh7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildLabel reads none of its three arguments, so any values passed here give the same
		// fixed string.
		buildLabel(62375989, false, -1359364953);
		setContentView(R.layout.junk6_dledop1_oshndufghsulrl14_activity_imqvrh7);
	}

	public static String formatPoint(long l, double d, double e) {
		return "lvdhgqevwv";
	}

	public static String buildLabel(int i, boolean b, int j) {
		return "mtlwwqtgo";
	}

	public static void acceptValue(int i) {
	}

	public static void record(String s, long l) {
	}

	public static int computeCode(int i, int j, int k, String s) {
		return -100039612;
	}

}
