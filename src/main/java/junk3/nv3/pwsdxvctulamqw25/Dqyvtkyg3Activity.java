/*
 * Inflates its layout in onCreate and then calls readRatio, whose result is discarded; every
 * helper returns a constant no matter what it is passed.
 */
package junk3.nv3.pwsdxvctulamqw25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dqyvtkyg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nv3_pwsdxvctulamqw25_activity_dqyvtkyg3);
        // Runs after setContentView, but reads no view, so the order of these two calls has no
        // effect.
        Dqyvtkyg3Activity.readRatio(1342115510, "syik");
    }

    /**
     * Returns false for every combination of bounds and tolerances, since none of the parameters
     * is read.
     */
    public static boolean checkBounds(long bound, long upper, double threshold, double epsilon) {
        return false;
    }

    public static float sampleWeight() {
        return 0.30179095f;
    }

    public static double readRatio(int scale, String channel) {
        return 0.17022169469897752;
    }

    public static long nextTimestamp() {
        return -2721192106415392614L;
    }
}
