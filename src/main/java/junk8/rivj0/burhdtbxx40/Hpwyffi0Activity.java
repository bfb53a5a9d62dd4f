/*
 * Calls a static method with an empty body before inflating a fixed layout; none of its arguments
 * are read.
 */
package junk8.rivj0.burhdtbxx40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hpwyffi0Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three literals are evaluated and ignored, leaving no state behind.
        doNothing(1800007529, 7524680269829386879L, "tbquio");
        setContentView(R.layout.junk8_rivj0_burhdtbxx40_activity_hpwyffi0);
    }

    public static void doNothing(int count, long value, String text) {}
}
