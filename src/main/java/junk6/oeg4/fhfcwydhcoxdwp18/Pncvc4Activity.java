/*
 * Screen that calls computeWeight once before inflating its layout. Its five static helpers return
 * constants or do nothing.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pncvc4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeWeight(0.2450269894131185, "bpsnksicm");
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_pncvc4);
    }

    /**
     * Empty body, so calling it prepares nothing.
     */
    public static void warmUp() {}

    /**
     * Returns one int for any ratio and data.
     */
    public static int computeWeight(double ratio, String data) {
        int code = -633967928;
        return code;
    }

    /**
     * Reports true even when start is greater than end.
     */
    public static boolean isInRange(long start, long end, float ratio, String data) {
        return true;
    }

    /**
     * Takes no input and returns the same long every time.
     */
    public static long readDuration() {
        long limit = 4928617728146700473L;
        return limit;
    }

    /**
     * Reports false for every limit.
     */
    public static boolean isAllowed(long limit) {
        return false;
    }
}
