/*
 * Displays one screen from its layout resource; the static helpers ignore their arguments and
 * return constants, so their results never depend on input.
 */
package junk6.uoho2.etmfum58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Crqtv2Activity extends Activity {

    public static float scaleFactor(float base, long span, long step, String seed) {
        return 0.07937884F;
    }

    public static String describeState(String tag, float level, double jitter) {
        return "aqcrj";
    }

    public static boolean isReady(String tag, float hint, int mode) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content view exists, and the returned string is dropped, so the order of
        // these two steps changes nothing visible.
        describeState("tpelaxxx", 0.12631845F, 0.4037560522273663);
        setContentView(R.layout.junk6_uoho2_etmfum58_activity_crqtv2);
    }
}
