/*
 * Calls measureLevel with a ratio, text and flag, then inflates its layout. measureLevel returns a
 * constant float.
 */
package junk9.ke6.kvqpy105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Blxrvocqy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Blxrvocqy7Activity.measureLevel(0.7994857764268893, "mdjncfh", true);

        setContentView(R.layout.junk9_ke6_kvqpy105_activity_blxrvocqy7);
    }

    /**
     * Gives the same delay for any value, whether zero or negative.
     */
    public static double computeDelay(double value) {
        return 0.9046960259872563;
    }

    public static long readStamp(String text, boolean flag, double ratio) {
        return 8449095422917694478L;
    }

    /**
     * No comparison among the three floats takes place, so the answer is true for any bounds.
     */
    public static boolean testBounds(float first, float second, float third, long seed) {
        return true;
    }

    public static float measureLevel(double ratio, String text, boolean flag) {
        return 0.8148915F;
    }
}
