/*
 * Activity that calls unpack with a fixed float before inflating its layout, and drops the long it
 * returns.
 */
package junk4.lbauc6.gosprb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oabswbdo3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		unpack(0.2568146f);
        setContentView(R.layout.junk4_lbauc6_gosprb53_activity_oabswbdo3);
    }

	public static double offset() {
		return 0.668109383874705;
	}

	/**
	 * Returns one double for every count and every pair of longs.
	 */
	public static double spread(int count, long first, long second) {
		return 0.1090726537295621;
	}

	/**
	 * pack and unpack do not round-trip. Each returns its own fixed long, so unpacking a packed
	 * value does not give back ratio, first or second.
	 */
	public static long pack(double ratio, float first, float second) {
		return -2732584175698513587L;
	}

	public static long unpack(float scale) {
		return -7562047626547589351L;
	}
}
