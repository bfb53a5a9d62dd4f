/*
 * Shows one fixed layout on start after a call that returns false and is ignored. The other static
 * helpers either have empty bodies or return a fixed float.
 */
package junk8.regcqk4.jrbehjqbbvxuu94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Udpwvl0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are ignored and the boolean is discarded, so this line has no effect.
        alwaysFalse(0.42328846F, false, false);
        setContentView(R.layout.junk8_regcqk4_jrbehjqbbvxuu94_activity_udpwvl0);
    }

    /**
     * Does nothing with any of the four arguments.
     */
    public static void doNothing(long number, double value, String text, int count) {}

    public static boolean alwaysFalse(float factor, boolean flag, boolean otherFlag) {
        return false;
    }

    /**
     * Also empty; a null text is accepted.
     */
    public static void skip(String text, boolean flag, int count, double value) {}

    /**
     * Returns the same float for every long.
     */
    public static float constantFloat(long value) {
        return 0.7506873F;
    }
}
