/*
 * Calls deriveTicks with a literal double, drops its long result, then inflates the layout.
 * scaleFactor, fetchCapacity, adjustRate and deriveTicks return constants independent of their
 * arguments, so deriveTicks(0.0) and deriveTicks(NaN) give the same value as the call here.
 */
package junk8.aei6.orkuifliqf117;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Csrhu12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveTicks( 0.318024802243004D );

        setContentView(R.layout.junk8_aei6_orkuifliqf117_activity_csrhu12);

    }

    public static float scaleFactor( double strError ) {
        return 0.016082406F;
    }

    public static int fetchCapacity() {
        return -2097862686;
    }

    public static double adjustRate( boolean code, double offset ) {
        return 0.8022066778601874D;
    }

    public static long deriveTicks( double flag ) {
        return 3378752971143266573L;
    }
}
