/*
 * An Android activity that only sets its layout resource in onCreate. Its static helpers return
 * fixed floats, doubles or booleans and read none of their arguments.
 */
package junk0.iy4.xenckltoubku109;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oqogtoo7Activity extends Activity {

    public static float defaultScale() {
        return 0.42886250000f;
    }

    public static double driftValue(long timeMarker, boolean isActive) {
        return 0.81585181960323090000d;
    }

    /**
     * Returns false for any time and slot.
     */
    public static boolean isExpired(long timeMarker, int slot) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_iy4_xenckltoubku109_activity_oqogtoo7);
    }

    /**
     * Returns one fixed float whatever level is passed: clampScale(5f) and clampScale(-1f) give
     * the same value, so no clamping range applies.
     */
    public static float clampScale(float level) {
        return 0.12164426000f;
    }

    /**
     * Returns false for all inputs, NaN and infinities included.
     */
    public static boolean isOverflow(float level, float intensity, boolean isActive) {
        return false;
    }
}
