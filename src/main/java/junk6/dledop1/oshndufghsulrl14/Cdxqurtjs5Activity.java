/*
 * Shows a single screen: onCreate calls computeRatio, whose fixed float result is discarded, then
 * inflates its layout. buildLabel and acceptValue ignore their arguments, returning a constant
 * string or doing nothing.
 */
package junk6.dledop1.oshndufghsulrl14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cdxqurtjs5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio("djjrdneydg", true);
		setContentView(R.layout.junk6_dledop1_oshndufghsulrl14_activity_cdxqurtjs5);
	}

	public static String buildLabel(long l, long m, String s) {
		return "aiuhb";
	}

	public static void acceptValue(long l) {
	}

	public static float computeRatio(String s, boolean b) {
		return .6026173f;
	}

}
