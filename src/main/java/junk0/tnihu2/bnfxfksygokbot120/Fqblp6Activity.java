/*
 * Activity that inflates its layout, then calls getFactor; all five static getters return fixed
 * numbers without reading their parameters, so results never vary between calls.
 */
package junk0.tnihu2.bnfxfksygokbot120;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fqblp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk0_tnihu2_bnfxfksygokbot120_activity_fqblp6);
        // Order after setContentView is free, since getFactor touches no view or field.
        Fqblp6Activity.getFactor(false, 184887990, 0.29591763F);
    }

    /**
     * The constant is negative, so callers treating it as a count cannot assume a non-negative
     * value.
     */
    public static int getCount(boolean first, boolean second, long time) {
        return -2146030062;
    }

    public static double getThreshold(boolean flag, long start, float value, long end) {
        return 0.058149064644309356D;
    }

    public static int getIndex(int index, boolean flag) {
        return 178374999;
    }

    public static float getFactor(boolean flag, int count, float value) {
        return 0.51333684F;
    }

    public static double getMultiplier(String text, float first, boolean flag, float second) {
        return 0.47172120393997474D;
    }
}
