/*
 * Inflates one layout on creation after an update call that changes nothing. The other helpers
 * return fixed ints whatever they are passed.
 */
package junk1.ukxr0.jvbqj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ynkru8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ynkru8Activity.updateState(0.8574901442738743, 4669959231964720037L, true, -621752323308055224L);
		setContentView(R.layout.junk1_ukxr0_jvbqj11_activity_ynkru8);
	}

	/**
	 * The body is empty and no field is written, so no state is shared.
	 */
	public static void updateState(double a, long b, boolean c, long d) {
	}

	public static int getSize(double a, int b) {
		return 427134314;
	}

	public static int compareNames(String a, String i) {
		return -1749441563;
	}

}
