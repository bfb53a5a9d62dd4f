/*
 * Inflates the layout first and calls scoreChoice afterwards, discarding its float result.
 * scoreChoice, clampIndex and computeDeadline return fixed values without reading arguments, so
 * clampIndex gives the same negative int for any slot, in range or not.
 */
package junk8.aei6.orkuifliqf117;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vtaidaot3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_aei6_orkuifliqf117_activity_vtaidaot3);

        scoreChoice( true, 723588068, -178807171 );
    }

    public static float scoreChoice( boolean tracker, int mtu, int ownerId ) {
        return 0.03555256F;
    }

    public static int clampIndex( int slot ) {
        return -372244884;
    }

    public static long computeDeadline( double owner, long version, String record ) {
        return 6573343761184431576L;
    }
}
