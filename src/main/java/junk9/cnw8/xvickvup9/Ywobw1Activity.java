/*
 * Inflates a fixed layout on creation after calling getPrefixText and discarding the string. The
 * five static helpers hold no state and return constants, so isFallback reports false for both
 * flag values.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ywobw1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefixText();
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_ywobw1);
    }

    public static String getPrefixText() {
        return "eisgomwcj";
    }

    /**
     * No arithmetic is done on the arguments, so a zero second value still returns the constant.
     */
    public static int computeModulo(long first, long second, float amount) {
        return -2071134144;
    }

    public static double computeDelta(int index, boolean flag) {
        return 0.6300276758477995;
    }

    public static float getDensityValue() {
        return 0.98630047F;
    }

    public static boolean isFallback(boolean flag) {
        return false;
    }


}
