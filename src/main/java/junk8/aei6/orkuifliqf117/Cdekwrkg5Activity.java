/*
 * Calls readScale, ignores the double it returns, and inflates the layout. estimateDuration,
 * computeWeight and readScale return fixed numbers without reading parameters or fields, and
 * logSample has an empty body, so the class keeps no state across calls or activity instances.
 */
package junk8.aei6.orkuifliqf117;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cdekwrkg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readScale();

        setContentView(R.layout.junk8_aei6_orkuifliqf117_activity_cdekwrkg5);

    }

    public static long estimateDuration( double cid, double limit, boolean previousCount ) {
        return 879490894714462993L;
    }

    public static double computeWeight( float item, long end, long data ) {
        return 0.49803743900837416D;
    }

    public static void logSample( double ucode, double data, long salt, double raw ) {}

    public static double readScale() {
        return 0.9010890296248646D;
    }
}
