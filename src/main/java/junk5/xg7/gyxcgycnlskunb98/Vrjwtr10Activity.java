/*
 * Shows a fixed layout on creation, after a call to packValue whose long is dropped. The helpers
 * neither read their arguments nor share state, and each returns the same constant on every call.
 */
package junk5.xg7.gyxcgycnlskunb98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vrjwtr10Activity extends Activity {

    /**
     * Returns a negative constant, not a count of attempts.
     */
    public static int countRetries(long x, double name, boolean key, long value) {
        return -843648035;
    }

    /**
     * The four inputs are not combined into the result, which is one fixed long.
     */
    public static long packValue(int x, int name, float key, int value) {
        return -3312952569466179342L;
    }

    /**
     * All strings, null included, give one code.
     */
    public static int codeFor(String x) {
        return -218296523;
    }

    public static float baseRatio() {
        return 0.021752596F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packValue(-663990977, 437869923, 0.007897794F, -482824367);
        setContentView(R.layout.junk5_xg7_gyxcgycnlskunb98_activity_vrjwtr10);
    }
}
