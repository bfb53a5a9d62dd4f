/*
 * Calls computeSeed with fixed arguments before setting the layout. computeSeed returns one
 * constant long, so the magic, tag and jitter arguments have no effect.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSeed(14_022_601, "naa", 0.3552915f);
        setContentView(R.layout.junk8_aqp6_paijlsdg30_activity_bkbjbvs5);
    }

    public static long computeSeed(int magic, String tag, float jitter) {
        return -3766730349537498749L;
    }
}
