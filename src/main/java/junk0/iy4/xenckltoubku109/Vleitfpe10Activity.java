/*
 * An Android activity that sets its layout resource and then calls a helper whose fixed result is
 * dropped. Both static helpers return constants.
 */
package junk0.iy4.xenckltoubku109;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vleitfpe10Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_iy4_xenckltoubku109_activity_vleitfpe10);
        // The three arguments are ignored and the int result is not kept.
        Vleitfpe10Activity.retryCount(0.7335633F, true, "rbsohi");
    }

    /**
     * Returns the same long for any slot.
     */
    public static long delayTicks(int slot) {
        return -3161952337136947999L;
    }

    public static int retryCount(float intensity, boolean isActive, String token) {
        return 292684910;
    }
}
