/*
 * Calls a method returning a constant long, discards it and shows a fixed layout.
 */
package junk6.ift7.iloaspaud85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vrdwvsm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultLong();
		setContentView(R.layout.junk6_ift7_iloaspaud85_activity_vrdwvsm3);
	}

	public static long defaultLong() {
		return 5081377722165169655L;
	}

}
