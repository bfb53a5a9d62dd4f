/*
 * Activity that queries isLocked before inflating its layout; its four static members return
 * constants independent of their parameters.
 */
package junk0.tnihu2.bnfxfksygokbot120;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hgkcrrxdd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hgkcrrxdd5Activity.isLocked(true);
        this.setContentView(R.layout.junk0_tnihu2_bnfxfksygokbot120_activity_hgkcrrxdd5);
    }

    public static double getRadius(double ratio, float value) {
        return 0.8100143902231814D;
    }

    /**
     * Returns false for both flag values, so a caller branching on it always takes the unlocked
     * path.
     */
    public static boolean isLocked(boolean flag) {
        return false;
    }

    public static String getName() {
        return "odthhyvki";
    }

    /**
     * Same string for every input, including NaN doubles and any count.
     */
    public static String getKey(double first, double second, boolean flag, int count) {
        return "xte";
    }
}
