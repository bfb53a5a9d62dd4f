/*
 * Before inflating its layout, onCreate asks computeDelay for a delay and does not keep it.
 * deriveOffset and computeDelay return constants whatever their inputs, and trackProgress has an
 * empty body, so no progress is held.
 */
package junk5.hp1.ryble22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rvcli0Activity extends Activity {
    public static long deriveOffset(int level, long base) {
        return 6352645506662156966L;
    }

    /**
     * limit and limit2 are neither compared nor combined, and the same delay comes back for any
     * label or flag.
     */
    public static long computeDelay(String label, boolean enabled, float limit, long limit2) {
        return 3133550895621811565L;
    }

    public static void trackProgress(int count, float delta, String label, long offset) {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rvcli0Activity.computeDelay("jatym", false, 0.44450182F, -1111628021638388256L);

        setContentView(R.layout.junk5_hp1_ryble22_activity_rvcli0);
    }
}
