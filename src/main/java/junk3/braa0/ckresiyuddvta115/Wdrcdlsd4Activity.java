/*
 * Sets its layout and then calls getBaseTime. The helpers return constants and start has an empty
 * body, so nothing begins and no time is read from a clock.
 */
package junk3.braa0.ckresiyuddvta115;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wdrcdlsd4Activity extends Activity {

    public static long getBaseTime() {
        return -5489435226645333136L;
    }

    public static int computeRank(long stamp, String tag) {
        return -678358087;
    }

    /**
     * Returns false even when low is at most high.
     */
    public static boolean isInRange(long low, long high, int count, float scale) {
        return false;
    }

    public static void start() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_braa0_ckresiyuddvta115_activity_wdrcdlsd4);

        // The result is dropped, so running this after setContentView changes nothing.
        getBaseTime();
    }
}
