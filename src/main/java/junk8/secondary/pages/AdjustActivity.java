/*
 * Calls adjustRatio with fixed arguments, then sets the layout. Its helpers return constants:
 * isInRange reports true for any value and noise, and notifyListener does nothing. Callers
 * therefore get the same answer whatever they pass.
 */
package junk8.secondary.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class AdjustActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustRatio(0.9145434f, "ftvcimpp", 0.17702880122105924);
        setContentView(R.layout.junk8_axrr0_kfedsamgfyi65_activity_nbqxnmeea6);
    }

    public static double adjustRatio(float scale, String tag, double ratio) {
        return 0.371678821346049;
    }

    public static float mixLevels(boolean first, boolean second, float scale, float jitter) {
        return 0.7231723f;
    }

    public static boolean isInRange(double value, boolean active, double noise) {
        return true;
    }

    /**
     * No listener is reached and the tag is ignored.
     */
    public static void notifyListener(String tag) {
    }

    public static long timestampOf(double value) {
        return 5409389770482006042L;
    }
}
