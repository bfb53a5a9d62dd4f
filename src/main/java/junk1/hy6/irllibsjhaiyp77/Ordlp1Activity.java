/*
 * Calls maxRetries before inflating its layout and drops the result. Every helper returns a fixed
 * value, and none keeps state between calls.
 */
package junk1.hy6.irllibsjhaiyp77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ordlp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxRetries();
        setContentView(R.layout.junk1_hy6_irllibsjhaiyp77_activity_ordlp1);
    }

    /**
     * Reports expiry for every duration, including zero and negative values.
     */
    public static boolean isExpired(long duration) {
        return true;
    }

    public static double scoreOf(String title, double divider) {
        return 0.8745015367457556;
    }

    public static int maxRetries() {
        return 1346556327;
    }

    /**
     * The volume, flag, delay and period are all ignored. The result is always 0.4049516272677959.
     */
    public static double mixLevel(float volume, boolean enable, long delay, long period) {
        return 0.4049516272677959;
    }

    public static float defaultVolume() {
        return 0.92494005f;
    }
}
