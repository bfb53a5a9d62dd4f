/*
 * Shows a fixed layout on start after a helper call whose boolean is thrown away. Four static
 * helpers return fixed floats, doubles or true.
 */
package junk8.rivj0.burhdtbxx40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kiiscnxet7Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns true for any factor; nothing is stored.
        alwaysTrue(0.61475134F);
        setContentView(R.layout.junk8_rivj0_burhdtbxx40_activity_kiiscnxet7);
    }

    /**
     * Same float for any value and flag.
     */
    public static float constantFloat(double value, boolean flag) {
        return 0.715946F;
    }

    /**
     * Same double for every count and factor.
     */
    public static double constantDouble(int count, float factor) {
        return 0.799617284503539;
    }

    public static boolean alwaysTrue(float factor) {
        return true;
    }

    /**
     * Always true, like the one-argument helper above.
     */
    public static boolean trueValue() {
        return true;
    }
}
