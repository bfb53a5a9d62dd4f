/*
 * An Android screen that inflates its layout first and only then calls readCounter. The helpers
 * either return constants or, for recordPair, do nothing at all.
 */
package junk5.cnjle9.hcepibrlco82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cfdcwisce11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cnjle9_hcepibrlco82_activity_cfdcwisce11);
        // This is called after the layout is set. readCounter touches no views, so it would behave
        // the same if called earlier.
        readCounter();
    }


    public static int readCounter() {
        return -1964225585;
    }

    /**
     * The body is empty, so any pair of doubles, NaN included, is accepted and nothing is kept.
     */
    public static void recordPair(double first, double second) {
    }

    public static long computeToken(float scale, boolean flag, int index, long seed) {
        return -3260581466877380822L;
    }

    public static String describeRange(double low, float high, float step) {
        return "wbofm";
    }
}
