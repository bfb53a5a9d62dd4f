/*
 * Activity that inflates its layout and then calls getSpacing with literal arguments; all five
 * static members return fixed values and read none of their inputs.
 */
package junk0.tnihu2.bnfxfksygokbot120;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yigtnil2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk0_tnihu2_bnfxfksygokbot120_activity_yigtnil2);
        // Placed after setContentView, yet getSpacing uses no view, so swapping the two lines
        // changes nothing.
        Yigtnil2Activity.getSpacing(true, "fnwuo", 0.1798606501506388D, -4776116379592445988L);
    }

    public static float getHeight() {
        return 0.43239993F;
    }

    public static String getCaption(boolean flag, double value) {
        return "mve";
    }

    /**
     * Returns the same double for any text (null included), ints and float.
     */
    public static double getPressure(String text, int first, int second, float value) {
        return 0.8884009070286326D;
    }

    public static float getSpacing(boolean flag, String text, double value, long time) {
        return 0.5322433F;
    }

    /**
     * Always false, for any time, text, flag or count.
     */
    public static boolean isExpanded(long time, String text, boolean flag, int count) {
        return false;
    }
}
