/*
 * Activity that calls isHidden before inflating its layout; logEvent has no body and the getters
 * return fixed values.
 */
package junk0.tnihu2.bnfxfksygokbot120;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wismjoyv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wismjoyv1Activity.isHidden(false);
        this.setContentView(R.layout.junk0_tnihu2_bnfxfksygokbot120_activity_wismjoyv1);
    }

    public static void logEvent(float value, String first, long time, String second) {
    }

    /**
     * Same string for every time, text, flag and count, even null text.
     */
    public static String getMessage(long time, String text, boolean flag, int count) {
        return "cnoibqh";
    }

    /**
     * Returns false for either flag, so the call in onCreate cannot hide anything.
     */
    public static boolean isHidden(boolean flag) {
        return false;
    }
}
