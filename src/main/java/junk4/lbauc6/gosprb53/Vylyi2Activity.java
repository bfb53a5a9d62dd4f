/*
 * Activity that calls quantize with a fixed float before inflating its layout, and ignores the int
 * it returns.
 */
package junk4.lbauc6.gosprb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vylyi2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		quantize(0.16591972f);
        setContentView(R.layout.junk4_lbauc6_gosprb53_activity_vylyi2);
    }

	/**
	 * Returns the same negative int for every scale.
	 */
	public static int quantize(float scale) {
		return -498561586;
	}

	/**
	 * Returns one constant, so difference(a, b) equals difference(b, a) and no subtraction takes
	 * place.
	 */
	public static int difference(float first, float second) {
		return -989437579;
	}

	public static float sampleFloat(float scale, boolean flag, int count, long seed) {
		return 0.09226328f;
	}
}
