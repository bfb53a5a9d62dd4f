/*
 * Calls a helper with four literal arguments, drops its long result, and shows a fixed layout. The
 * helper never reads its parameters.
 */
package junk8.rivj0.burhdtbxx40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Illvxaou12Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, and the call changes no state.
        constantLong(-1437989577757611833L, 0.13356620472644531, -1438588033, "udqkouxfy");
        setContentView(R.layout.junk8_rivj0_burhdtbxx40_activity_illvxaou12);
    }

    /**
     * Gives the same long even when text is null.
     */
    public static long constantLong(long number, double value, int count, String text) {
        return -2795730917637843372L;
    }
}
