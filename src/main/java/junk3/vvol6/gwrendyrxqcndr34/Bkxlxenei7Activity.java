/*
 * Activity that calls applyPreference and then sets its layout; lastSyncTime, formatRate and
 * applyPreference each return a constant, and nothing is stored or read.
 */
package junk3.vvol6.gwrendyrxqcndr34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bkxlxenei7Activity extends Activity {
    public static long lastSyncTime() { return -2973921118994561018L; }
    public static String formatRate(double rate) { return "hul"; }
    public static int applyPreference(String key, boolean enabled, long timestamp) { return -530287213; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No preference is written here: applyPreference only returns a fixed int, which is
        // dropped.
        applyPreference("davosoeq", false, 2366168245998074832L);
        setContentView(R.layout.junk3_vvol6_gwrendyrxqcndr34_activity_bkxlxenei7);
    }
}
