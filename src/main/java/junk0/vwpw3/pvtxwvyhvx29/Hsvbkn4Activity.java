/*
 * Shows one layout. onCreate calls only the base setup and setContentView, so none of the four
 * static helpers runs while the screen is created.
 */
package junk0.vwpw3.pvtxwvyhvx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hsvbkn4Activity extends Activity {
    public static float weighOption(boolean active, int width) {
        return 0.09186661F;
    }

    public static float measureGain(boolean active) {
        return 0.94575626F;
    }

    /**
     * Returns a fixed double; width, value and handle have no effect on it.
     */
    public static double scoreSample(int width, double value, int handle) {
        return 0.6309855222908233;
    }

    /**
     * The seed is a constant, so every call, with any inputs, produces the same long.
     */
    public static long deriveSeed(float scale, long epoch, double delta, long handle) {
        return 537616322814185503L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vwpw3_pvtxwvyhvx29_activity_hsvbkn4);
    }
}
