/*
 * Calls a helper that maps every int to the same float, discards it and shows a fixed layout.
 */
package junk6.jnbm6.tetbhw86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dtdtrr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intToFloat(-1024935243);
		setContentView(R.layout.junk6_jnbm6_tetbhw86_activity_dtdtrr4);
	}

	public static float intToFloat(int n) {
		return 0.52267826f;
	}

}
