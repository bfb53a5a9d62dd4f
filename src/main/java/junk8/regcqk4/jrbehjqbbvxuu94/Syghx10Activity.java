/*
 * Calls one helper with literal ints and discards the result before showing a fixed layout. Five
 * static helpers return constants or do nothing, and none reads its parameters or shares state.
 */
package junk8.regcqk4.jrbehjqbbvxuu94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Syghx10Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two int literals are passed in but unused; the call returns the same int as with any
        // other values.
        constantInt(true, 1491217816, -1832313703);
        setContentView(R.layout.junk8_regcqk4_jrbehjqbbvxuu94_activity_syghx10);
    }

    /**
     * Any long and ints give this long.
     */
    public static long constantLong(long value, int first, int second) {
        return -611667702819465929L;
    }

    /**
     * Empty body; the string is never read.
     */
    public static void doNothing(String text) {}

    public static float constantFloat(double value) {
        return 0.5433165F;
    }

    /**
     * True for every combination of inputs.
     */
    public static boolean alwaysTrue(float first, float second, boolean flag, String text) {
        return true;
    }

    public static int constantInt(boolean flag, int first, int second) {
        return -1157012747;
    }
}
