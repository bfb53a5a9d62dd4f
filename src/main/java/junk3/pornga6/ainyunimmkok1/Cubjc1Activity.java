/*
 * Calls nextOpacityTick before inflating its layout and discards the tick; opacityFor and
 * nextOpacityTick return constants, and applyOpacity does nothing.
 */
package junk3.pornga6.ainyunimmkok1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cubjc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cubjc1Activity.nextOpacityTick(false, 0.6803586139138362);
        setContentView(R.layout.junk3_pornga6_ainyunimmkok1_activity_cubjc1);
    }

    /**
     * Yields 0.9974050911130758 whether inBounds is true or false.
     */
    public static double opacityFor(boolean inBounds) {
        return 0.9974050911130758;
    }

    public static void applyOpacity(float weight) {
    }

    public static long nextOpacityTick(boolean atEdge, double decay) {
        return 4997778546341644459L;
    }
}
