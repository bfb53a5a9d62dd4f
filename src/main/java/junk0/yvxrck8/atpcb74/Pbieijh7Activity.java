/*
 * Only inflates its layout on creation. onCreate calls none of the three static helpers, and each
 * returns a constant or does nothing.
 */
package junk0.yvxrck8.atpcb74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pbieijh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_yvxrck8_atpcb74_activity_pbieijh7);
    }

    /**
     * The input float is not read, so NaN or infinity yield the same long as any other value.
     */
    public static long quantizeToMillis(float value) {
        return 5265605598342292800L;
    }

    public static void logEvent(boolean throttle, String label, long timestamp) {
    }

    /**
     * Returns one fixed double regardless of first and second, so it is not a blend of them.
     */
    public static double mixValues(double first, double second) {
        return 0.28479843254200454;
    }
}
