/*
 * An activity that calls normalizeValue before setting its layout; each of its three static
 * helpers returns a constant regardless of input.
 */
package junk6.fsje6.veaaoohren92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vwcyqua2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalizeValue(0.2564264002233435);

		setContentView(R.layout.junk6_fsje6_veaaoohren92_activity_vwcyqua2);

	}

	public static double scoreLabel(double score, String label) {
		return 0.8879717205774624;
	}

	public static double normalizeValue(double value) {
		return 0.6888695098819034;
	}

	/**
	 * Reports true for any pattern, index and flag, a null pattern included.
	 */
	public static boolean matchesPattern(String pattern, int index, boolean flag) {
		return true;
	}

}
