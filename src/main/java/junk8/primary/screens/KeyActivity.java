/*
 * Calls deriveKey before setting the layout. deriveKey and scaleFactor both return fixed
 * constants, so their parameters have no effect.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned long is discarded.
        deriveKey(-2_125_335_363, 0.8791527474940265, "lfadhd");
        setContentView(R.layout.junk8_aqp6_paijlsdg30_activity_cyyccs7);
    }

    public static float scaleFactor(double magnitude) {
        return 0.7947080000f;
    }

    public static long deriveKey(int bias, double scale, String tag) {
        return -822184784892678881L;
    }
}
