/*
 * Shows one fixed layout when the activity starts, after calling a static helper whose result is
 * dropped. Every static helper here ignores its arguments and returns one constant, and no state
 * is shared.
 */
package junk8.regcqk4.jrbehjqbbvxuu94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bxxkyaowg2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base Activity setup must run first; Android raises an error if an onCreate override
        // never calls it.
        super.onCreate(savedInstanceState);
        // Gives back the same string for true or false; the value is discarded, so the screen is
        // unaffected.
        constantString(true);
        setContentView(R.layout.junk8_regcqk4_jrbehjqbbvxuu94_activity_bxxkyaowg2);
    }

    public static String constantString(boolean flag) {
        return "gydeual";
    }

    /**
     * Arguments are ignored, so any pair of longs yields false.
     */
    public static boolean alwaysFalse(long first, long second) {
        return false;
    }

    public static float constantFloat(String text, long value) {
        return 0.21428609F;
    }

    public static double constantDouble(double value, boolean flag, float factor, boolean otherFlag) {
        return 0.5581089441004768;
    }

    public static float alternateFloat(double value, boolean flag, boolean otherFlag) {
        return 0.802928F;
    }
}
