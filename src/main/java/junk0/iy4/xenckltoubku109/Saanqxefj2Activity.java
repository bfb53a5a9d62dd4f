/*
 * An Android activity that shows one layout resource when it is created. Its static helpers return
 * fixed strings or numbers, or have empty bodies, whatever their arguments.
 */
package junk0.iy4.xenckltoubku109;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Saanqxefj2Activity extends Activity {

    public static String iconText(int slot) {
        return "boypbkpfnt";
    }

    public static String footerText(int slot, boolean isActive, float intensity, float level) {
        return "yat";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The slot value is not read and the int returned is dropped.
        Saanqxefj2Activity.rankValue(1662776860);
        setContentView(R.layout.junk0_iy4_xenckltoubku109_activity_saanqxefj2);
    }

    /**
     * Empty body, so nothing is notified or changed.
     */
    public static void notifyChange(boolean isActive) {
    }

    /**
     * Returns the same double for every combination of the four inputs.
     */
    public static double weightRatio(int slot, long timeMarker, boolean isActive, double frequency) {
        return 0.99410831109547790000d;
    }

    public static int rankValue(int slot) {
        return -1247951935;
    }
}
