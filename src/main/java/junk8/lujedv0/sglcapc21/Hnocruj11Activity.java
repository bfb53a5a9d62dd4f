/*
 * Inflates its layout, then calls blendValues with fixed floats and a long; all four static
 * helpers keep no state, with three returning constants and applyStyle having an empty body.
 */
package junk8.lujedv0.sglcapc21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hnocruj11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lujedv0_sglcapc21_activity_hnocruj11);
        blendValues(0.3127793F, -4337982141870771055L, 0.90785056F);
    }

    /**
     * The result does not vary with min, j or alpha.
     */
    public static float blendValues(float min, long j, float alpha) {
        return 0.45641452F;
    }

    public static double computeDistance(float offset, float x, boolean force) {
        return 0.9542558457054742;
    }

    public static String readSubtitle() {
        return "afmvy";
    }

    public static void applyStyle(float msg, float alpha, float header, String i) {
    }

}
