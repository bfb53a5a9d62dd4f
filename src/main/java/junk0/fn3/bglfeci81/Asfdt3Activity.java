/*
 * An Android activity that only sets its layout resource in onCreate. Its static helpers return
 * fixed constants or have empty bodies, and none is called from the activity itself.
 */
package junk0.fn3.bglfeci81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Asfdt3Activity extends Activity {

    public static int indexCode(int slot) {
        return 830476340;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_fn3_bglfeci81_activity_asfdt3);
    }

    public static double rateValue() {
        return 0.70760962417220710000d;
    }

    public static String nameText(String token, double frequency, float intensity, boolean isActive) {
        return "wgbrs";
    }

    /**
     * Returns the same double for any time value or token, null included.
     */
    public static double scoreValue(long timeMarker, String token) {
        return 0.52294111038594420000d;
    }

    /**
     * Empty body, so the flag passed in is discarded.
     */
    public static void toggleFlag(boolean isActive) {
    }
}
