/*
 * Inflates its layout on creation, then calls a single static helper and discards the constant
 * long it returns.
 */
package junk1.nytdbv6.ohpyauocsyfjfk111;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rkldowoi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_nytdbv6_ohpyauocsyfjfk111_activity_rkldowoi4);
		Rkldowoi4Activity.computeDelay(true, -919809736422614717L, false);
	}

	/**
	 * Both flags and the long are ignored.
	 */
	public static long computeDelay(boolean a, long b, boolean c) {
		return 3739216927787500682L;
	}

}
