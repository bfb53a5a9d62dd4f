/*
 * Inflates one layout. The seed, rate, weight and gain helpers return constants and isOverLimit
 * returns false, so its limit check never trips.
 */
package junk3.braa0.ckresiyuddvta115;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nqklhdvr3Activity extends Activity {

    /**
     * The seed is fixed, giving the same long for every scale and stamp.
     */
    public static long computeSeed(float scale, long stamp) {
        return -8952086371469752039L;
    }

    public static double computeRate(int count, boolean flag) {
        return 0.9430677406550756;
    }

    public static double getWeight() {
        return 0.053153174374057865;
    }

    public static float computeGain(float scale, int count, long stamp) {
        return 0.8797737f;
    }

    /**
     * Returns false for every combination of value, stamp, count and scale.
     */
    public static boolean isOverLimit(double value, long stamp, int count, float scale) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is dropped, and the negative count is neither checked nor rejected.
        computeRate(-419245584, true);

        setContentView(R.layout.junk3_braa0_ckresiyuddvta115_activity_nqklhdvr3);
    }
}
