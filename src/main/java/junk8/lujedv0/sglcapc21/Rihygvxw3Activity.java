/*
 * Inflates its layout, then calls isAvailable; the four static helpers hold no state and each
 * returns a fixed value, so buildKey, scoreText and computeStamp give identical results for any
 * arguments.
 */
package junk8.lujedv0.sglcapc21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rihygvxw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_lujedv0_sglcapc21_activity_rihygvxw3);
        isAvailable();
    }

    public static String buildKey(long offset, long epsilon) {
        return "qwc";
    }

    public static float scoreText(String offset, double epsilon) {
        return 0.5863597F;
    }

    public static long computeStamp(boolean i, float min, float tag) {
        return -5332957316363380738L;
    }

    /**
     * Always true; nothing is checked.
     */
    public static boolean isAvailable() {
        return true;
    }

}
