/*
 * On start, calls a helper returning a constant int and shows one fixed layout. Five static
 * helpers return fixed booleans, floats, a double or an int, and none reads its arguments or keeps
 * state.
 */
package junk8.rivj0.burhdtbxx40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rnlqpnmpk4Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int and float literals are unused by the callee; the int returned is discarded.
        constantInt(-1309657539, 0.03380704F, 0.9066881F);
        setContentView(R.layout.junk8_rivj0_burhdtbxx40_activity_rnlqpnmpk4);
    }

    /**
     * True with no inputs.
     */
    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Same float for every flag, factor, value and number.
     */
    public static float constantFloat(boolean flag, float factor, double value, long number) {
        return 0.75437355F;
    }

    /**
     * Returns this float for any two doubles.
     */
    public static float alternateFloat(double first, double second) {
        return 0.89489305F;
    }

    /**
     * Fixed double regardless of the two ints.
     */
    public static double constantDouble(int first, int second) {
        return 0.7868723230032786;
    }

    /**
     * Returns the same int however it is called.
     */
    public static int constantInt(int count, float first, float second) {
        return -1143266930;
    }
}
