/*
 * An Android screen that calls sumOffset during creation and then shows its own layout. Each
 * static helper returns a fixed constant whatever its arguments are.
 */
package junk5.cg0.kawlsks32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cecxpjkt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Activity throws if a subclass skips it.
        super.onCreate(savedInstanceState);
        // sumOffset returns the same long for any input, so this call leaves no state behind and
        // the layout below is unaffected.
        sumOffset(false, 0.25026934532661205, false, -570821893);
        setContentView(R.layout.junk5_cg0_kawlsks32_activity_cecxpjkt0);
    }


    public static float scaleForLabel(String label, long seed) {
        return 0.17836386F;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * The body is empty, so any label, null included, has no effect.
     */
    public static void applyLabel(boolean enabled, String label) {
    }

    public static double measureDelay(int index, boolean flag, long delay) {
        return 0.8093522673158982;
    }

    public static long sumOffset(boolean flag, double ratio, boolean active, int count) {
        return -172043876255719527L;
    }
}
