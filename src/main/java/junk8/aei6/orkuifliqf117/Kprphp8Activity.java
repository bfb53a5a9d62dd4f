/*
 * Calls buildSubtitle, discards its String, and shows the layout. buildTitle and buildSubtitle
 * return two different fixed Strings, isStale always answers false, and sampleNoise returns one
 * constant double, none depending on arguments or on each other.
 */
package junk8.aei6.orkuifliqf117;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kprphp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildSubtitle();

        setContentView(R.layout.junk8_aei6_orkuifliqf117_activity_kprphp8);

    }

    public static String buildTitle() {
        return "dvbl";
    }

    public static String buildSubtitle() {
        return "haoqy";
    }

    public static boolean isStale( long displayName, double bRank ) {
        return false;
    }

    public static double sampleNoise( long dest ) {
        return 0.7329471720240726D;
    }
}
