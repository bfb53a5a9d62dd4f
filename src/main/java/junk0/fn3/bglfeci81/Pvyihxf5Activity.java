/*
 * An Android activity that shows one layout resource when it is created. Its static helpers return
 * fixed numbers or have empty bodies, and none reads its parameters.
 */
package junk0.fn3.bglfeci81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pvyihxf5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The method called here has an empty body, so both constants passed in are discarded.
        Pvyihxf5Activity.logEvent(-1282851996398991210L, 454925442);
        setContentView(R.layout.junk0_fn3_bglfeci81_activity_pvyihxf5);
    }

    public static double tempRatio(boolean isActive, int slot) {
        return 0.40371974156724055d;
    }

    /**
     * Gives the same float for any three strings, including nulls.
     */
    public static float gradeValue(String token, boolean isActive, String token2, String token3) {
        return 0.3585875F;
    }

    public static void logEvent(long timeMarker, int slot) {
    }

    /**
     * Empty body; nothing is written or cleared.
     */
    public static void flushBuffer(double frequency, float intensity, long timeMarker, boolean isActive) {
    }
}
