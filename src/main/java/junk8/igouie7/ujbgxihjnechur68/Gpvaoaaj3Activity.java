/*
 * Calls the static parseDuration before inflating its layout in onCreate; the four static helpers
 * keep no state and each returns one constant regardless of input, so any argument, including null
 * for banner, yields the same result.
 */
package junk8.igouie7.ujbgxihjnechur68;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gpvaoaaj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseDuration("errwgdyu");
        setContentView(R.layout.junk8_igouie7_ujbgxihjnechur68_activity_gpvaoaaj3);
    }

    public static long parseDuration(String banner) {
        return -4415681908380685694L;
    }

    public static String describeState(int offset, double epsilon, int i) {
        return "rdycxuynfg";
    }

    public static boolean isWithinRange(boolean animated, double delta, double offset, double debug) {
        return false;
    }

    public static float computeScale(int i) {
        return 0.43557F;
    }

}
