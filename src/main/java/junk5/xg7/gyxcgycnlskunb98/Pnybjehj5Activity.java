/*
 * Sets its layout in onCreate right after calling blendLevel and dropping the double. The helpers
 * hold no state and each returns a fixed value without reading its parameters, so results never
 * vary between calls.
 */
package junk5.xg7.gyxcgycnlskunb98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pnybjehj5Activity extends Activity {

    /**
     * Every long maps to the same tag string.
     */
    public static String formatTag(long x) {
        return "kijlkfv";
    }

    /**
     * No weights are combined, and the float returned is fixed.
     */
    public static float mixWeights(double x, double name, float label, float k) {
        return 0.31534153F;
    }

    public static float defaultGain() {
        return 0.4676817F;
    }

    /**
     * x may be null, since it and the three doubles are ignored.
     */
    public static float evaluateCurve(String x, double name, double label, double k) {
        return 0.49754196F;
    }

    /**
     * Returns the same double for all inputs, whether name is true or false.
     */
    public static double blendLevel(float x, boolean name, double label, double k) {
        return 0.8860215331353716;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.51520383F, true, 0.44687457760436444, 0.6865377816215472);
        setContentView(R.layout.junk5_xg7_gyxcgycnlskunb98_activity_pnybjehj5);
    }
}
