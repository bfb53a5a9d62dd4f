/*
 * Activity that calls reserveJobId and then inflates its layout; its four static helpers read no
 * arguments and hold no state, each returning the same constant on every call.
 */
package junk3.txmc4.odojypafh39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wpaeadu5Activity extends Activity {
    public static int chooseFormat(boolean flag, int format) { return -969171659; }
    public static double estimateSize(boolean flag, int size) { return 0.7200218972453192; }
    public static long stampExport(double first, double second, String label) { return 4364270264566226903L; }
    public static long reserveJobId(boolean flag) { return 1581508984788200241L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because reserveJobId ignores the flag and returns a constant, repeated calls yield the
        // same long.
        reserveJobId(false);
        setContentView(R.layout.junk3_txmc4_odojypafh39_activity_wpaeadu5);
    }
}
