/*
 * An Android screen whose onCreate calls isReady, ignores the result and inflates its layout.
 * isReady always returns false, getDelay returns one fixed negative long, and applyScale does
 * nothing with its scale.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ReadyCheckActivity extends Activity
{
    public static void applyScale(float scale) {
    }

    public static boolean isReady(float scale, boolean enabled) {
        return false;
    }

    public static long getDelay() {
        return -2221190704510839524L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.38975126f, true);
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_nivocjamm8);
    }
}
