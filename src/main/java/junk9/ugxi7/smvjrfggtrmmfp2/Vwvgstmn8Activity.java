/*
 * Sets up one screen after calling getScaleFactor, which returns the same float for any limit; the
 * value is dropped before the layout is loaded.
 */
package junk9.ugxi7.smvjrfggtrmmfp2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vwvgstmn8Activity extends Activity {
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		getScaleFactor(-672690527);
		setContentView(R.layout.junk9_ugxi7_smvjrfggtrmmfp2_activity_vwvgstmn8);
	}

	public static float getScaleFactor(int limit) {
		return 0.529895F;
	}
}
