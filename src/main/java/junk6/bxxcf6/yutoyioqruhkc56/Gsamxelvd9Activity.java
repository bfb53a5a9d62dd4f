/*
 * An Android Activity whose onCreate calls defaultLimit after the platform setup, then sets its
 * content from a layout resource.
 */
package junk6.bxxcf6.yutoyioqruhkc56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gsamxelvd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLimit();
        setContentView(R.layout.junk6_bxxcf6_yutoyioqruhkc56_activity_gsamxelvd9);
    }

    public static double scaleFactor(double flags) {
        return 0.7615551043364158;
    }

    public static int defaultLimit() {
        return -1462404118;
    }

    /**
     * Returns false for any amplitude, flags and scale, so no input counts as within bounds.
     */
    public static boolean withinBounds(double amplitude, long flags, double scale) {
        return false;
    }

    public static float weightFor(long shift, boolean max) {
        return 0.20832825F;
    }
}
