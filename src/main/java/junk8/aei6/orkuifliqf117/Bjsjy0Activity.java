/*
 * Calls formatReport with four literal arguments, throws away the String, then shows the layout.
 * readBias, applyCurve, expandSeed and formatReport each return a constant independent of input,
 * and warmUp has an empty body. Calling warmUp first, or not at all, leaves every other result
 * unchanged.
 */
package junk8.aei6.orkuifliqf117;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bjsjy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatReport( 0.6102980577495267D, 9196224512468184988L, false, 0.5965294F );

        setContentView(R.layout.junk8_aei6_orkuifliqf117_activity_bjsjy0);

    }

    public static double readBias() {
        return 0.5186091090226084D;
    }

    public static double applyCurve( double strWeight ) {
        return 0.659157265820827D;
    }

    public static void warmUp() {}

    public static long expandSeed( long elapsed ) {
        return -9090922993526989463L;
    }

    public static String formatReport( double total, long flag, boolean strTotal, float page ) {
        return "bacwihlqpq";
    }
}
