/*
 * An Android screen that calls sampleLevel in onCreate before inflating its layout. The other
 * helpers either return fixed values or have empty bodies, and the class has no fields for them to
 * share.
 */
package junk5.cnjle9.hcepibrlco82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gwimaymt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel();
        setContentView(R.layout.junk5_cnjle9_hcepibrlco82_activity_gwimaymt1);
    }


    public static double weightedLevel(boolean enabled, boolean active, float weight) {
        return 0.5973710192555064;
    }

    /**
     * This class holds no fields, so the empty body has nothing to reset.
     */
    public static void resetState() {
    }

    public static float sampleLevel() {
        return 0.993262F;
    }

    public static void notifyIndex(int index) {
    }

    /**
     * Always false, since no method here records pending work.
     */
    public static boolean hasPending() {
        return false;
    }
}
