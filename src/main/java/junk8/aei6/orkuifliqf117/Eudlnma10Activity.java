/*
 * Calls scoreEntry with a float, String, boolean and int, ignores the float it returns, then sets
 * the layout; scoreEntry returns a constant whatever it gets, and flushQueue has an empty body.
 */
package junk8.aei6.orkuifliqf117;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Eudlnma10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreEntry( 0.5356807F, "srowkxpniv", true, -2027062665 );

        setContentView(R.layout.junk8_aei6_orkuifliqf117_activity_eudlnma10);

    }

    public static void flushQueue( int arg ) {}

    public static float scoreEntry( float page, String resp, boolean simulatorMode, int threshold ) {
        return 0.7895632F;
    }
}
