/*
 * Shows its layout after calling pickSeed, whose seed is thrown away; each helper returns a fixed
 * value and shares no state with the others.
 */
package junk3.nv3.pwsdxvctulamqw25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nhlhe8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nhlhe8Activity.pickSeed(true);
        setContentView(R.layout.junk3_nv3_pwsdxvctulamqw25_activity_nhlhe8);
    }

    /**
     * Returns false even when forced is true, since no parameter is read.
     */
    public static boolean shouldRedraw(int frame, long elapsed, double jitter, boolean forced) {
        return false;
    }

    public static int mixColor(double boost, boolean saturate, boolean desaturate, float damping) {
        return -1490819331;
    }

    public static long pickSeed(boolean weighted) {
        return 994817446514254453L;
    }
}
