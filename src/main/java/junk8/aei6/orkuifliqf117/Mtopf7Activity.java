/*
 * Calls trackProgress, which has an empty body, before inflating the layout; buildSummary returns
 * one fixed String for any double, and the class holds no progress or other state.
 */
package junk8.aei6.orkuifliqf117;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mtopf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trackProgress( -816607678795469358L, 0.9331999F );

        setContentView(R.layout.junk8_aei6_orkuifliqf117_activity_mtopf7);

    }

    public static String buildSummary( double strMax ) {
        return "gaminnfgj";
    }

    public static void trackProgress( long cid, float interval ) {}
}
