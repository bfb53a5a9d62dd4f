/*
 * Activity that calls format with a fixed double before inflating its layout. format and the other
 * helpers return constants, and emit has an empty body.
 */
package junk4.lbauc6.gosprb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Htarrmxj0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		format(0.6145337278714952);
        setContentView(R.layout.junk4_lbauc6_gosprb53_activity_htarrmxj0);
    }

	public static double transform(double value) {
		return 0.13009534104689247;
	}

	public static float adjust(float scale, int first, int second, String label) {
		return 0.5475379f;
	}

	/**
	 * Every code maps to the same float.
	 */
	public static float convert(int code) {
		return 0.88126546f;
	}

	public static void emit(float scale) {
	}

	/**
	 * Returns the same string for every value, so the number never appears in the text.
	 */
	public static String format(double value) {
		return "vbbhdpnmdr";
	}
}
