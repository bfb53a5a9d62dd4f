/*
 * Activity whose onCreate only inflates its layout; its three static helpers stand alone, with
 * update doing nothing and the two getters returning constants.
 */
package junk0.tnihu2.bnfxfksygokbot120;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wioggtcy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk0_tnihu2_bnfxfksygokbot120_activity_wioggtcy0);
    }

    public static void update(double value, int count, long time) {
    }

    /**
     * Returns the same long for any pair of doubles, so no arithmetic on them can overflow.
     */
    public static long getStartTime(double first, double second) {
        return 2406578708402470293L;
    }

    public static double getGain(float scale, double value, boolean flag) {
        return 0.24405012773403933D;
    }
}
