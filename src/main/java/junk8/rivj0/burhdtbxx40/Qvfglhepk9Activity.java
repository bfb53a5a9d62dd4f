/*
 * Calls a parameterless helper that returns false, ignores it, and shows a fixed layout.
 */
package junk8.rivj0.burhdtbxx40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qvfglhepk9Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result discarded; no fields or views change.
        alwaysFalse();
        setContentView(R.layout.junk8_rivj0_burhdtbxx40_activity_qvfglhepk9);
    }

    /**
     * Returns a fixed long and takes no input.
     */
    public static long constantLong() {
        return 7309556595870353486L;
    }

    public static boolean alwaysFalse() {
        return false;
    }
}
