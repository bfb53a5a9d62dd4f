/*
 * Presents one layout; onCreate first calls scoreMatch and ignores its score, and the other
 * helpers either return a constant or do nothing.
 */
package junk3.nv3.pwsdxvctulamqw25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jqwgmohj11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jqwgmohj11Activity.scoreMatch("hwtnxqrwjl", "eilxoc", false);
        setContentView(R.layout.junk3_nv3_pwsdxvctulamqw25_activity_jqwgmohj11);
    }

    public static long measureDelay(double pivot) {
        return -1848277335362604255L;
    }

    public static void logEvent(String tag, double marker, String label, float severity) {
    }

    /**
     * Gives 0.27587813f for any needle, haystack and strict flag, including null strings, since
     * none of them is read.
     */
    public static float scoreMatch(String needle, String haystack, boolean strict) {
        return 0.27587813f;
    }
}
