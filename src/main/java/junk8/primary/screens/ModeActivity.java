/*
 * Calls toggleMode with both flags false, then sets the layout. toggleMode, estimateWeight and
 * pickIndex each return one fixed value, so their flags, stamps and tags do not change the
 * results.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ModeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toggleMode(false, false);
        setContentView(R.layout.junk8_aqp6_paijlsdg30_activity_jnlhmcnj6);
    }

    public static long toggleMode(boolean primary, boolean secondary) {
        return -3990129121770715467L;
    }

    public static float estimateWeight(long start, long end, String tag, long seed) {
        return 0.61622167f;
    }

    public static int pickIndex(boolean active, int offset, String tag) {
        return 668_754_985;
    }
}
