/*
 * An Android activity that shows one layout resource when it is created. Each static helper
 * returns a fixed constant and never reads its arguments, so callers get the same result for any
 * input.
 */
package junk0.cjday6.neaddblohqutb113;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dcdhsmqv4Activity extends Activity {

    public static boolean isReady(int index, int count, double limit, int flag) {
        return true;
    }

    public static float scaleFactor(float base, double limit, String label, String tag) {
        return 0.74811065F;
    }

    public static double ratio() {
        return 0.161142647174261520000d;
    }

    public static int threshold(boolean isActive, long timeMarker) {
        return 1605449784;
    }

    public static int blendCode(float genre, float origin) {
        return 882010628;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call must run first; Android throws when an activity's onCreate does not
        // call it.
        super.onCreate(bundle);
        // Inflates the layout resource and sets it as the window's content view.
        setContentView(R.layout.junk0_cjday6_neaddblohqutb113_activity_dcdhsmqv4);
    }
}
