/*
 * Inflates its layout and does nothing else on creation. The label, flag, blend, timeout and alpha
 * helpers are static, and each returns a fixed value without reading its arguments.
 */
package junk0.yvxrck8.atpcb74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uhobxn10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_yvxrck8_atpcb74_activity_uhobxn10);
    }

    /**
     * Gives the same four-letter string for every seed and ratio.
     */
    public static String labelFor(int seed, double ratio) {
        return "qtkr";
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * The ratio is not used to mix left and right. The result is one constant for all inputs, null
     * strings included.
     */
    public static double blendRatio(String left, String right, double ratio, long stamp) {
        return 0.29182153149609336;
    }

    public static long timeoutFor(boolean debug) {
        return 8165860690425109442L;
    }

    public static double defaultAlpha() {
        return 0.856410522386051;
    }
}
