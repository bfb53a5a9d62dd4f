/*
 * Activity that calls weighDouble with a ratio, a scale and a negative seed before inflating its
 * layout. weighDouble, sumFloat, gate and label each return a constant and read none of their
 * parameters.
 */
package junk4.lbauc6.gosprb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Udoljnghb7Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		weighDouble(0.22043378618448817, 0.3091122f, -9121799967910003788L);
        setContentView(R.layout.junk4_lbauc6_gosprb53_activity_udoljnghb7);
    }

	public static double weighDouble(double ratio, float scale, long seed) {
		return 0.790836493786953;
	}

	/**
	 * The float returned is fixed and is not the sum of first and second.
	 */
	public static float sumFloat(long seed, float first, float second, double ratio) {
		return 0.60558474f;
	}

	/**
	 * Reports true for every input.
	 */
	public static boolean gate(int count, double ratio, boolean flag, float scale) {
		return true;
	}

	public static String label(long seed, double ratio, int count) {
		return "htfquhtx";
	}
}
