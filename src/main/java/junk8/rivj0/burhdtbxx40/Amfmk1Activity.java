/*
 * Calls an empty helper, then sets one fixed layout. Its remaining static helpers either return
 * true or do nothing.
 */
package junk8.rivj0.burhdtbxx40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Amfmk1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empty callee, so the flag and factor have no effect.
        doNothing(true, 0.9357992F);
        setContentView(R.layout.junk8_rivj0_burhdtbxx40_activity_amfmk1);
    }

    public static void doNothing(boolean flag, float factor) {}

    /**
     * True for all doubles, NaN included.
     */
    public static boolean alwaysTrue(double value) {
        return true;
    }

    public static void skip(int count, String text) {}
}
