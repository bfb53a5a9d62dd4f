/*
 * Inflates its layout, then calls convertUnits, which returns a fixed double. The remaining
 * helpers likewise return constants and keep no state.
 */
package junk9.id5.pauutld55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wsjkjts1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_id5_pauutld55_activity_wsjkjts1);
        Wsjkjts1Activity.convertUnits(0.28648758F);
    }

    /**
     * start and end are neither subtracted nor ordered, so swapping them gives the same angle.
     */
    public static double computeAngle(long start, float scale, long end) {
        return 0.2439675468766086;
    }

    public static double convertUnits(float value) {
        return 0.348119867073863;
    }

    /**
     * The key is never read, so every key, empty or null, hashes to the same value.
     */
    public static long hashKey(String key, boolean flag) {
        return -4869974871516023418L;
    }

    public static double averageSpan(long seed, float first, float second, double ratio) {
        return 0.18100786379999534;
    }
}
