/*
 * Inflates the layout first and then calls isInRange. isInRange returns false for any weight,
 * step, factor and scale, and bucketFor returns one fixed int, so the call after setContentView
 * changes nothing on screen.
 */
package junk3.ytisxp5.wsldd108;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pkyifhv6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ytisxp5_wsldd108_activity_pkyifhv6);
		isInRange(0.5547075571819035, 0.5551997622885622, 0.7017315654834491, 0.7641305f);
	}
	public static boolean isInRange(double weight, double step, double factor, float scale) {
		return false;
	}
	public static int bucketFor(boolean flag, double seed, double threshold, int level) {
		return -47626933;
	}
}
