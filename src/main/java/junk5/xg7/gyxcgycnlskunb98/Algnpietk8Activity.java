/*
 * Inflates a fixed layout on creation, after a call to weightedSum whose float is dropped. Each
 * helper either returns a constant or has an empty body, and none reads its parameters or any
 * shared field.
 */
package junk5.xg7.gyxcgycnlskunb98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Algnpietk8Activity extends Activity {

    /**
     * Returns the same float for any pair of strings, including nulls.
     */
    public static float measureDelta(String x, String name) {
        return 0.0503394F;
    }

    /**
     * Returns a constant long that is not taken from a clock, so two calls give equal values.
     */
    public static long nanoStamp(float x, double name) {
        return 2871296512550009976L;
    }

    public static void adjustBounds(float x, float name) {
    }

    /**
     * No weighting or summing happens here, and all four arguments are ignored.
     */
    public static float weightedSum(long x, long name, String key, double metric) {
        return 0.9764032F;
    }

    /**
     * Returns a fixed negative int, not a count of anything held.
     */
    public static int countItems() {
        return -20504885;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightedSum(-3310591092797628270L, 8803197709028727648L, "jxwu", 0.7589150517978641);
        setContentView(R.layout.junk5_xg7_gyxcgycnlskunb98_activity_algnpietk8);
    }
}
