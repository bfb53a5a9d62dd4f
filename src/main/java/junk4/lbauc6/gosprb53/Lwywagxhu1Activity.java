/*
 * Activity that calls mix with two long literals and a ratio before inflating its layout, and
 * drops the int result. Each of the other static helpers returns a constant.
 */
package junk4.lbauc6.gosprb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lwywagxhu1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mix(35231202472766656L, 1023876000983891246L, 0.0928242032013501);
        setContentView(R.layout.junk4_lbauc6_gosprb53_activity_lwywagxhu1);
    }

	public static long seed() {
		return 6321562545480807526L;
	}

	public static boolean isEnabled(double value) {
		return false;
	}

	/**
	 * Gives one fixed int whatever the inputs are. No arithmetic is done on the longs, so they
	 * cannot overflow.
	 */
	public static int mix(long first, long second, double ratio) {
		return 1871922362;
	}

	public static String render(double value) {
		return "igktrou";
	}

	/**
	 * Returns the same double for any value, NaN and infinity included.
	 */
	public static double normalize(double value) {
		return 0.9971329248069027;
	}
}
