/*
 * Calls pickVariant, ignores the int it returns, and inflates the layout. measureWidth returns a
 * fixed float for any String, including null, and resetCache has an empty body; the class declares
 * no cache field to clear.
 */
package junk8.aei6.orkuifliqf117;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wttro6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickVariant( true );

        setContentView(R.layout.junk8_aei6_orkuifliqf117_activity_wttro6);

    }

    public static float measureWidth( String config ) {
        return 0.19970393F;
    }

    public static int pickVariant( boolean offset ) {
        return 641756837;
    }

    public static void resetCache() {}
}
