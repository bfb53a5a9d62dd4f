/*
 * Shows one layout after calling checkThreshold with literal values and ignoring the result.
 */
package junk0.vwpw3.pvtxwvyhvx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cdiuvajji11Activity extends Activity {
    /**
     * Empty body: the index and both booleans are accepted and have no effect.
     */
    public static void updateFlags(int index, boolean active, boolean reverse) {}

    /**
     * Answers true for every limit, flag and delta.
     */
    public static boolean isEligible(double limit, boolean flag, float delta) {
        return true;
    }

    /**
     * Likewise returns true regardless of handle, width and angle.
     */
    public static boolean checkThreshold(int handle, float width, double angle) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(700238021, 0.31475705F, 0.2206413356782435);

        setContentView(R.layout.junk0_vwpw3_pvtxwvyhvx29_activity_cdiuvajji11);
    }
}
