/*
 * Passes two values to an empty method, then sets a fixed layout.
 */
package junk6.jnbm6.tetbhw86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cnouy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothingThird(0.09885637795036561, 4580902031508738029L);
		setContentView(R.layout.junk6_jnbm6_tetbhw86_activity_cnouy0);
	}

	/**
	 * The double and long are accepted and ignored; nothing is stored.
	 */
	public static void doNothingThird(double d, long v) {
	}

}
