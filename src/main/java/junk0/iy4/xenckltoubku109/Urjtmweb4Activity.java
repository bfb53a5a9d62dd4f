/*
 * An Android activity that only sets its layout resource in onCreate. Its static helpers either
 * return fixed values or have empty bodies, and none reads its parameters.
 */
package junk0.iy4.xenckltoubku109;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Urjtmweb4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_iy4_xenckltoubku109_activity_urjtmweb4);
    }

    /**
     * Returns false for any tokens and flag, nulls included.
     */
    public static boolean isAllowed(String token, boolean isActive, String token2) {
        return false;
    }

    /**
     * Empty body; nothing is logged.
     */
    public static void logLine(int slot, String token, String token2, float intensity) {
    }

    public static String groupText(boolean isActive, int slot) {
        return "dpdhtd";
    }

    /**
     * Empty body; both time values and both levels are discarded.
     */
    public static void syncClock(long timeMarker, long timeMarker2, float intensity, double frequency) {
    }

    public static double thresholdRatio() {
        return 0.16057785815935866000d;
    }
}
