/*
 * Sets a fixed layout on start, then calls a helper and drops its long result. Four static helpers
 * each return a constant without reading their arguments, so call order with respect to the layout
 * does not matter.
 */
package junk8.regcqk4.jrbehjqbbvxuu94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qyjwkpiwj8Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_regcqk4_jrbehjqbbvxuu94_activity_qyjwkpiwj8);
        // Running after setContentView is harmless because the helper touches no views or fields.
        constantLong(0.3108492F, true, "xcdu");
    }

    public static double constantDouble(double value, long number) {
        return 0.6496350705593906;
    }

    /**
     * Returns this long whatever factor, flag or text is given.
     */
    public static long constantLong(float factor, boolean flag, String text) {
        return -1336598313337673152L;
    }

    /**
     * A fixed int, independent of any state.
     */
    public static int constantInt() {
        return -1800724264;
    }

    /**
     * Also ignores every argument and returns its own constant.
     */
    public static long alternateLong(double value, boolean flag, String text) {
        return 6761329235342077344L;
    }
}
