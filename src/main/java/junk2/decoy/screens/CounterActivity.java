/*
 * Inflates a fixed layout on creation after one call to pickIndex, whose result is discarded;
 * every static helper returns a constant regardless of its arguments, and none shares state.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class CounterActivity extends Activity {
    public static double measureSpan(long l, float f, int i) {
        return 0.40985629492447784;
    }

    public static void resetCounter(boolean b, int i, boolean b2) {
    }

    public static double readWeight() {
        return 0.15929955330795487;
    }

    public static int pickIndex(float f, boolean b) {
        int limit = -2089306264;
        return limit;
    }

    public static long hashKey(String s, long l) {
        return -3328677867182435812l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; its return value is dropped and it has no side effects, so
        // moving it changes nothing visible.
        pickIndex(0.6264664f, false);
        setContentView(R.layout.junk2_rskfd5_dwulidfelmlbnu0_activity_kwcmtibt3);
    }
}
