/*
 * Before inflating its layout, onCreate calls deriveTimestamp, which returns a fixed long and
 * reads neither the bounds nor the flag.
 */
package junk9.hr7.grjeavojgkwk119;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Riwta4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Riwta4Activity.deriveTimestamp(0.49493663108962194, false, 0.8021383647498457);

        setContentView(R.layout.junk9_hr7_grjeavojgkwk119_activity_riwta4);
    }

    /**
     * Yields the same double for any count, scale, seed or base.
     */
    public static double estimateLevel(int count, float scale, long seed, double base) {
        return 0.22875147345486102;
    }

    public static long deriveTimestamp(double start, boolean flag, double end) {
        return 8099720087181496842L;
    }

    /**
     * Reports true unconditionally.
     */
    public static boolean isAvailable() {
        return true;
    }
}
