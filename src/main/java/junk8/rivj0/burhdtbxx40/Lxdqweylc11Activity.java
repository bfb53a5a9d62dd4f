/*
 * Calls a helper that returns a fixed int, discards it, then shows one layout. Four static helpers
 * each return a constant int or double.
 */
package junk8.rivj0.burhdtbxx40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lxdqweylc11Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments are ignored, and the returned int is not used.
        alternateInt(0.328651F, 688405919);
        setContentView(R.layout.junk8_rivj0_burhdtbxx40_activity_lxdqweylc11);
    }

    /**
     * Returns this int for both flag values.
     */
    public static int constantInt(boolean flag) {
        return -680387883;
    }

    public static int alternateInt(float factor, int count) {
        return -1378364979;
    }

    /**
     * Same double for any long and factor.
     */
    public static double constantDouble(long value, float factor) {
        return 0.2059121100967044;
    }

    /**
     * Takes no input and returns a fixed int.
     */
    public static int defaultInt() {
        return 1487385583;
    }
}
