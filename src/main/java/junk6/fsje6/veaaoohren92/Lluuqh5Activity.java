/*
 * An activity that only inflates its layout; its static helpers hold no state, so resetCounters
 * has nothing to clear and hasPending always reports false.
 */
package junk6.fsje6.veaaoohren92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lluuqh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_fsje6_veaaoohren92_activity_lluuqh5);

	}

	public static float blendLevel(int a, int b, float c) {
		return 0.14181536F;
	}

	public static long fetchStamp() {
		return -96884407854594511L;
	}

	public static void resetCounters() {

	}

	public static boolean hasPending() {
		return false;
	}

}
