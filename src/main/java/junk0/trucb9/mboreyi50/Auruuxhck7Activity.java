/*
 * Shows a fixed screen: onCreate runs the base setup, calls logMetric with literal arguments, then
 * inflates the layout. The three static helpers keep no state and read none of their parameters.
 */
package junk0.trucb9.mboreyi50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Auruuxhck7Activity extends Activity {
    /**
     * Empty body, so the handle and amount passed in have no effect.
     */
    public static void recordEvent(int handle, long amount) {}

    public static void logMetric(long epoch, double amount, boolean flag, String token) {}

    /**
     * Returns the same long whatever handle, epoch and token hold.
     */
    public static long readCounter(int handle, long epoch, String token) {
        return 8119950003287516606L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetric(5151970854512539571L, 0.7388897470065792, true, "tmpfbygsww");

        setContentView(R.layout.junk0_trucb9_mboreyi50_activity_auruuxhck7);
    }
}
