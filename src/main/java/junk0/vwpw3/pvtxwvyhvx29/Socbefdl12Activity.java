/*
 * Shows one layout. onCreate calls getTag first but keeps no reference to the string it returns.
 */
package junk0.vwpw3.pvtxwvyhvx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Socbefdl12Activity extends Activity {
    /**
     * Empty body: the ratio, value and factor change nothing.
     */
    public static void applyOffsets(double ratio, float value, float factor) {}

    /**
     * Reports false for every value and flag.
     */
    public static boolean isStable(double value, boolean flag) {
        return false;
    }

    /**
     * Returns the same negative long for any handle.
     */
    public static long toTicks(int handle) {
        return -3094368571552502906L;
    }

    public static String getTag() {
        return "vsoyfciihn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();

        setContentView(R.layout.junk0_vwpw3_pvtxwvyhvx29_activity_socbefdl12);
    }
}
