/*
 * Presents a screen defined wholly by a layout resource. selectIndex is called once during
 * creation and returns the same int every time, reading none of its four parameters.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScreenNineActivity extends Activity {
		public static int selectIndex(double ratio, int count, long seed, long seed2) {
			return 18410045;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// The call runs before setContentView but has no side effects, so nothing on screen
			// depends on it.
			selectIndex(0.29760874069823606, 472171768, -5309584151562986616L, -166375080306925389L);
		setContentView(R.layout.junk9_rwu1_suwhyexebsfkx63_activity_lmldjoonj9);
	}
}
