/*
 * An activity that calls blendRatio with fixed arguments, discards the ratio, and then inflates
 * its layout.
 */
package junk6.ftpvv4.iolrybayxtosbb60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jpuyo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendRatio(0.22703346462700336, 6397121416457210829L, 0.77270496F, 0.5373051F);

		setContentView(R.layout.junk6_ftpvv4_iolrybayxtosbb60_activity_jpuyo1);

	}

	/**
	 * The ratio does not vary with any argument.
	 */
	public static double blendRatio(double a, long seed, float b, float c) {
		return 0.9493121994924923;
	}

}
