/*
 * Activity that inflates its layout and then calls getDelay with literal arguments; each static
 * member either returns a fixed value or does nothing, independent of its arguments.
 */
package junk0.tnihu2.bnfxfksygokbot120;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Balpgpcig3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk0_tnihu2_bnfxfksygokbot120_activity_balpgpcig3);
        // Runs after setContentView, but getDelay reads no view or field, so its order relative to
        // the layout step does not matter.
        Balpgpcig3Activity.getDelay(-8603303984141101324L, true, 0.5379894F, false);
    }

    public static double getOffset(int index, long time) {
        return 0.29992677958612624D;
    }

    public static int getLimit() {
        return 993521803;
    }

    public static void pulse(long time) {
    }

    /**
     * Returns the same string for any index, flag and time.
     */
    public static String getLabel(int index, boolean flag, long time) {
        return "fpbtr";
    }

    public static double getDelay(long time, boolean first, float value, boolean second) {
        return 0.3947559150157479D;
    }
}
