/*
 * Shows its layout on creation. computeCost and getMargin return constants, isAllowed returns
 * false, and applyOffset and adjustRange have empty bodies, so no range or offset is stored.
 */
package junk3.braa0.ckresiyuddvta115;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nxjfu6Activity extends Activity {

    public static long computeCost(float first, float second) {
        return 3477892773538241257L;
    }

    public static float getMargin() {
        return 0.72748685f;
    }

    public static void applyOffset(double value, float scale, boolean flag, double value2) {

    }

    /**
     * Denies every count and value.
     */
    public static boolean isAllowed(int count, double value) {
        return false;
    }

    /**
     * A low above high, as in the call below, is accepted without error because nothing is
     * compared.
     */
    public static void adjustRange(float low, float high, boolean flag) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has no effect on the layout.
        adjustRange(0.22976589f, 0.16081202f, false);

        setContentView(R.layout.junk3_braa0_ckresiyuddvta115_activity_nxjfu6);
    }
}
