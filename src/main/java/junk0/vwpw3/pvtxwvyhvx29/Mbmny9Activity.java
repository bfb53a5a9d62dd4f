/*
 * Shows one layout after calling scaleRatio with literal arguments and not keeping the double it
 * returns.
 */
package junk0.vwpw3.pvtxwvyhvx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mbmny9Activity extends Activity {
    /**
     * Returns a fixed positive int; step, the two flags and handle are not read.
     */
    public static int quantizeLevel(double step, boolean flag, boolean reverse, int handle) {
        return 1146853698;
    }

    /**
     * The same double comes back for any flag, angle and delta.
     */
    public static double scaleRatio(boolean flag, double angle, float delta) {
        return 0.7903800132293777;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(true, 0.9072988307878377, 0.2753995F);

        setContentView(R.layout.junk0_vwpw3_pvtxwvyhvx29_activity_mbmny9);
    }
}
