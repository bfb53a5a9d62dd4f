/*
 * Inflates a single layout as the screen content and then calls labelFor, which returns the same
 * string for every seed.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenZeroActivity extends Activity {
		public static String labelFor(long seed) {
			return "trxe";
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_xatvhn0);
			// Placed after setContentView, but since it has no side effects its position makes no
			// visible difference.
			labelFor(9198755019932235284L);
	}
}
