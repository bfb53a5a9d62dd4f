/*
 * Calls an empty static method, then shows one fixed layout. Two other static helpers return a
 * constant string and a constant double.
 */
package junk8.rivj0.burhdtbxx40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yeeudlx10Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empty callee, so the two doubles are evaluated and then ignored.
        doNothing(0.4458431401485643, 0.993943640470446);
        setContentView(R.layout.junk8_rivj0_burhdtbxx40_activity_yeeudlx10);
    }

    /**
     * Accepts any doubles, including NaN, and does nothing.
     */
    public static void doNothing(double first, double second) {}

    /**
     * Returns this string for every flag and long combination.
     */
    public static String constantString(boolean flag, long value, boolean otherFlag) {
        return "kgi";
    }

    /**
     * Fixed double with no inputs.
     */
    public static double constantDouble() {
        return 0.4216157093973433;
    }
}
