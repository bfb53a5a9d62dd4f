/*
 * Inflates one layout as the screen content. Before that, onCreate calls resolveStatus, a static
 * method that returns the same int for every input.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenFourActivity extends Activity {
		public static int resolveStatus(int code, long seed, double ratio, boolean flag) {
			return -307574891;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, as Activity requires, before any content is set.
		super.onCreate(savedInstanceState);
			resolveStatus(-439215681, 7421214681288852751L, 0.6917606779215693, false);
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_axcaawtj4);
	}
}
