/*
 * Inflates one fixed layout in onCreate; the static helpers beside it hold no state and ignore
 * their arguments.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class AlphaActivity extends Activity {
    public static void applyAlpha(float f) {
    }

    /**
     * Returns false for every input, so callers can't use it to tell cases apart.
     */
    public static boolean isVisible(float f, long l, int i, float f2) {
        return false;
    }

    public static boolean isActive() {
        boolean active = true;
        return active;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rskfd5_dwulidfelmlbnu0_activity_kugfyk4);
    }
}
