/*
 * Shows a fixed layout on creation after calling an empty static method. The other helpers return
 * constants regardless of their arguments and share no state.
 */
package junk1.nytdbv6.ohpyauocsyfjfk111;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pvblol1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pvblol1Activity.prepareState();
		setContentView(R.layout.junk1_nytdbv6_ohpyauocsyfjfk111_activity_pvblol1);
	}

	public static long computeOffset(int a, double b) {
		return -9033597540035773396L;
	}

	/**
	 * Has an empty body, so the call does nothing.
	 */
	public static void prepareState() {
	}

	public static boolean isAllowed(float a, boolean b, boolean c, int d) {
		return true;
	}

	public static float getWeight() {
		return 0.94051266f;
	}

}
