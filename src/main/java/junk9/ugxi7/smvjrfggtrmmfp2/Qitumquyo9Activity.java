/*
 * Sets up one screen after calling checkIndexState, which answers true for every base and flag,
 * and ignoring that answer before loading the layout.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qitumquyo9Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		checkIndexState(-259353802, true);
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_qitumquyo9);
	}

	public static boolean checkIndexState(int base, boolean index) {
		return true;
	}
}
