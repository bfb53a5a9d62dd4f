/*
 * An Android Activity whose onCreate calls pickIndex after the platform setup, then sets its
 * content from a layout resource; each static helper returns a constant and reads none of its
 * arguments.
 */
package junk6.bxxcf6.yutoyioqruhkc56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bwyeqmcrj11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.6089451F, true, 0.2923903463196287);
        setContentView(R.layout.junk6_bxxcf6_yutoyioqruhkc56_activity_bwyeqmcrj11);
    }

    public static boolean hasFlag(float value) {
        return false;
    }

    public static boolean shouldRetry(boolean count, int level) {
        return false;
    }

    public static int pickIndex(float give, boolean buffer, double slot) {
        return 90706688;
    }

    /**
     * Returns false for every delta, negative or zero included.
     */
    public static boolean isExpired(long delta) {
        return false;
    }
}
