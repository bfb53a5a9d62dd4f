/*
 * Shows one layout after calling checkBounds with literal arguments and ignoring its answer. Each
 * helper returns a literal and touches no fields.
 */
package junk0.trucb9.mboreyi50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xgcib0Activity extends Activity {
    public static long getBaseTimestamp() {
        return 6636980086791342411L;
    }

    /**
     * Reports true for every epoch and handle, so no input is rejected.
     */
    public static boolean checkBounds(long epoch, int handle) {
        return true;
    }

    /**
     * Returns the same float regardless of its four arguments.
     */
    public static float sampleWeight(int handle, long epoch, String token, int size) {
        return 0.72865975F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(4808056507048430677L, -737133020);

        setContentView(R.layout.junk0_trucb9_mboreyi50_activity_xgcib0);
    }
}
