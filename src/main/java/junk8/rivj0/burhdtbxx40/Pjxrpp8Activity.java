/*
 * Calls an empty static method before setting a fixed layout. Another helper returns false for any
 * input.
 */
package junk8.rivj0.burhdtbxx40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pjxrpp8Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empty callee, so the four literals affect nothing.
        doNothing(-8660193707390003478L, "kcj", 0.94040763F, 0.8102022F);
        setContentView(R.layout.junk8_rivj0_burhdtbxx40_activity_pjxrpp8);
    }

    public static void doNothing(long value, String text, float first, float second) {}

    /**
     * False even for null or empty strings, since no parameter is read.
     */
    public static boolean alwaysFalse(String text, int count, String otherText) {
        return false;
    }
}
