/*
 * Resets a brush with a fixed size, prefix and index, then inflates the layout. The layer and
 * activity helpers return constants.
 */
package junk1.dfci2.klhprxf4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Retcgkuq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetBrush(0.81592816F, "giybgpew", -1680781758);

        setContentView(R.layout.junk1_dfci2_klhprxf4_activity_retcgkuq6);
    }

    public static int computeLayer(int index, float weight, String prefix, long seed) {
        return -1381758378;
    }

    /**
     * Empty body, so the size, prefix and index passed from onCreate change no state.
     */
    public static void resetBrush(float size, String prefix, int index) {
    }

    /**
     * Returns true whether or not enabled is set.
     */
    public static boolean isActive(boolean enabled) {
        return true;
    }
}
