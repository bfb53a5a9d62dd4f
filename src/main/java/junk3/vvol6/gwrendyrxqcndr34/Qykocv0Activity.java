/*
 * Activity that calls isConsentGiven and then sets its layout; isConsentGiven returns true for any
 * two strings, and consentTimestamp returns a fixed long.
 */
package junk3.vvol6.gwrendyrxqcndr34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qykocv0Activity extends Activity {
    public static long consentTimestamp() { return -3427000303190323211L; }
    public static boolean isConsentGiven(String first, String second) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing depends on this result; the layout loads either way.
        isConsentGiven("ekqgt", "ruwslnq");
        setContentView(R.layout.junk3_vvol6_gwrendyrxqcndr34_activity_qykocv0);
    }
}
