/*
 * Sets its layout and then calls getKey. Both static helpers return constants, so the key and the
 * threshold are the same for every input.
 */
package junk3.braa0.ckresiyuddvta115;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aoyjasxwj9Activity extends Activity {

    /**
     * Returns the same string for any flags, stamp or value.
     */
    public static String getKey(boolean first, boolean second, long stamp, double value) {
        return "kigoxvat";
    }

    public static double computeThreshold(float scale, double value, String tag) {
        return 0.10074537269839923;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_braa0_ckresiyuddvta115_activity_aoyjasxwj9);

        // Called after setContentView, but its result is dropped, so swapping the two lines would
        // change nothing visible.
        getKey(false, false, 7244787786412272721L, 0.7896589514056991);
    }
}
