/*
 * Android screen that inflates its own layout in onCreate; each static helper ignores its
 * arguments and returns a fixed literal, so no result depends on input.
 */
package junk8.ev7.rxjhtr66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Biolgsxs6Activity extends Activity {

    public static float getWeightValue(long delay, double offset) {
        return 0.7091602f;
    }

    public static long getStampValue() {
        return 424657570995069746l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ev7_rxjhtr66_activity_biolgsxs6);
        // getOffsetValue returns a constant and touches no state, so this call after
        // setContentView does not change what the screen shows.
        getOffsetValue(1858832249, true);
    }

    public static float getOffsetValue(int speed, boolean active) {
        return 0.00014317036f;
    }

    public static float getScaleValue(double ratio, float base) {
        return 0.23832f;
    }
}
