/*
 * Calls formatLabel before setting the layout. All four static helpers return fixed constants
 * regardless of their arguments, so the same call always yields the same string.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatLabel(0.7488955f, 0.7092286800425303, "fpjbsgl");
        setContentView(R.layout.junk8_aqp6_paijlsdg30_activity_rhbjseow4);
    }

    public static long fetchStamp() {
        return -738445553815702172L;
    }

    public static String formatLabel(float ratio, double jitter, String tag) {
        return "spxy";
    }

    public static float readLimit() {
        return 0.94476795f;
    }

    /**
     * Returns the same double for every input, including NaN or infinity.
     */
    public static double normalize(double value) {
        return 0.7537822577472709;
    }
}
