/*
 * Activity that calls isPaused before inflating its layout; track is an empty method and the three
 * getters return constants.
 */
package junk0.tnihu2.bnfxfksygokbot120;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xtbfvxc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xtbfvxc4Activity.isPaused(true);
        this.setContentView(R.layout.junk0_tnihu2_bnfxfksygokbot120_activity_xtbfvxc4);
    }

    public static void track(double first, long time, boolean flag, double second) {
    }

    public static float getProgress(long time, float value, int count) {
        return 0.34909523F;
    }

    /**
     * Returns false whatever flag is passed, including the true used in onCreate.
     */
    public static boolean isPaused(boolean flag) {
        return false;
    }

    /**
     * Returns the same long for any count, zero or negative included.
     */
    public static long getDuration(int count) {
        return 5938508621440666801L;
    }
}
