/*
 * Performs one bounds check with fixed values before inflating the layout. Each helper returns a
 * preset value, so clampIndex, computeDelay and isWithinBounds give the same answer whatever they
 * are passed, and recordTime stores nothing.
 */
package junk0.yvxrck8.atpcb74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mgwijr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinBounds(-1262720588426636394L, 0.08593345F, 5630524281145731169L, 0.7564921F);

        setContentView(R.layout.junk0_yvxrck8_atpcb74_activity_mgwijr1);
    }

    public static void recordTime(long timestamp) {
    }

    /**
     * Reports true for every combination of velocity, padding, timestamp and zoom, because no
     * range is compared.
     */
    public static boolean isWithinBounds(long velocity, float padding, long timestamp, float zoom) {
        return true;
    }

    /**
     * Returns a negative constant for any size, zero or negative sizes included, so the result is
     * not bounded by size.
     */
    public static int clampIndex(int size) {
        return -1670402594;
    }

    public static long computeDelay(boolean immediate, long baseDelay) {
        return -8485295832771332443L;
    }

    public static double defaultThreshold() {
        return 0.9308400296945205;
    }
}
