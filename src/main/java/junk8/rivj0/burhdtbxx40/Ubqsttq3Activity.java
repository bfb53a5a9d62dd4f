/*
 * Calls a helper that returns a fixed float and drops it, then sets one layout. Another static
 * helper has an empty body.
 */
package junk8.rivj0.burhdtbxx40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ubqsttq3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three arguments do not change the float returned, and the result is not kept.
        constantFloat(-1920105905, 0.66114455F, 0.29192436F);
        setContentView(R.layout.junk8_rivj0_burhdtbxx40_activity_ubqsttq3);
    }

    /**
     * Same float for every count and pair of floats.
     */
    public static float constantFloat(int count, float first, float second) {
        return 0.9020288F;
    }

    /**
     * Empty body; null strings are accepted.
     */
    public static void doNothing(String text, String otherText) {}
}
