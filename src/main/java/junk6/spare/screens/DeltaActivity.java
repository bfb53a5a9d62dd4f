/*
 * An Android screen that calls computeDelta with fixed arguments, ignores the double it returns
 * and then sets its layout. getAlpha, computeDelta and getCaption each return a constant
 * regardless of input.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class DeltaActivity extends Activity
{
    public static float getAlpha() {
        return 0.07664001f;
    }

    public static double computeDelta(long delta, float weight, boolean includeEmpty) {
        return 0.17791234152072533;
    }

    public static String getCaption(boolean enabled, long alpha) {
        return "ecvs";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(3262632558846611391L, 0.9757508f, true);
        this.setContentView(R.layout.junk6_idt8_qsfbx24_activity_xvhvf2);
    }
}
