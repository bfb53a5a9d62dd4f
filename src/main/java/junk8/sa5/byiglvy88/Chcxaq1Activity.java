/*
 * Android screen that calls a static helper and then shows its layout; the helpers ignore their
 * arguments and return fixed values.
 */
package junk8.sa5.byiglvy88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Chcxaq1Activity extends Activity {
	public static long computeToken(float bonus, String format, int limit, String data) {
		return (long)(-1106285246685400057L);
	}

	public static float computeRatio(long seed) {
		return (float)0.6751701f;
	}

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is not stored, so this call does not affect what the layout shows.
		computeRatio((6547222745699132745L));
		setContentView(R.layout.junk8_sa5_byiglvy88_activity_chcxaq1);
	}
}
