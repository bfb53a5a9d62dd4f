/*
 * Shows a fixed layout on creation after calling hashKey and dropping its long. The helpers return
 * constants or do nothing, and never read their arguments.
 */
package junk5.xg7.gyxcgycnlskunb98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Etjoxp1Activity extends Activity {

    /**
     * The body is empty, so nothing is recorded.
     */
    public static void logEvent(String x, String name) {
    }

    /**
     * Gives the same int for any x and name, so no clamping to a range occurs.
     */
    public static int clampIndex(double x, int name) {
        return 194771608;
    }

    public static double thresholdFor(boolean x, int name, String label) {
        return 0.620012554253225;
    }

    /**
     * All strings, null included, give the same long, so distinct inputs collide.
     */
    public static long hashKey(String x) {
        return 4552854708093938568L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("jhklt");
        setContentView(R.layout.junk5_xg7_gyxcgycnlskunb98_activity_etjoxp1);
    }
}
