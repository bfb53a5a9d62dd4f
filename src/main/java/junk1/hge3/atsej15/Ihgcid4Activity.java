/*
 * Creates one screen from its layout. The static helpers return fixed values or do nothing, and
 * they share no state.
 */
package junk1.hge3.atsej15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ihgcid4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeLevel(0.17563707031330256);
        setContentView(R.layout.junk1_hge3_atsej15_activity_ihgcid4);
    }

    public static long parseStamp(String value) {
        return 5163438134560986100L;
    }

    public static void resetWindow(float gain, long duration, double offset, long sample) {
    }

    /**
     * The result never depends on weight or on whether lower exceeds upper. It is always
     * 0.8167521470686794.
     */
    public static double interpolate(double weight, int lower, int upper) {
        return 0.8167521470686794;
    }

    /**
     * Called from onCreate before the layout is set, and its string result is discarded.
     */
    public static String describeLevel(double value) {
        return "apfhdf";
    }
}
