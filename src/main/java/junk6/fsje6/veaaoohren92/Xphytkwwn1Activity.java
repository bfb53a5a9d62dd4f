/*
 * An activity that calls sampleGain, discards its fixed gain, then inflates its layout.
 */
package junk6.fsje6.veaaoohren92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xphytkwwn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleGain();

		setContentView(R.layout.junk6_fsje6_veaaoohren92_activity_xphytkwwn1);

	}

	/**
	 * The estimate is the same for every delay, including zero and negative values.
	 */
	public static float estimateDelay(long delay) {
		return 0.08903134F;
	}

	public static boolean isActive() {
		return true;
	}

	public static float sampleGain() {
		return 0.29149097F;
	}

}
