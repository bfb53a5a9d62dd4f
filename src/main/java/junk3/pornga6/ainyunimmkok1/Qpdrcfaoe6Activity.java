/*
 * Calls fillLabel, discards the returned string, then inflates its layout; the five fill helpers
 * return fixed values and share no state, so they may be called in any order.
 */
package junk3.pornga6.ainyunimmkok1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qpdrcfaoe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qpdrcfaoe6Activity.fillLabel();
        setContentView(R.layout.junk3_pornga6_ainyunimmkok1_activity_qpdrcfaoe6);
    }

    public static double fillTolerance(float delta, float edge, float texture, int samples) {
        return 0.49077349266687087;
    }

    public static String describeFill(double tone) {
        return "safipaywbu";
    }

    /**
     * The blend flag, mask and radius are ignored; a null mask or a zero radius gives the same
     * alpha.
     */
    public static float fillAlpha(boolean blend, String mask, int radius) {
        return 0.24377316f;
    }

    public static String fillLabel() {
        return "demnl";
    }

    public static int fillMode() {
        return 1140525451;
    }
}
