/*
 * An Android screen that, on creation, calls one static check and then inflates its layout. The
 * four static helpers read none of their arguments, and each either returns a fixed value or does
 * nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class BoundsCheckActivity extends Activity
{
    public static float sampleLevel(boolean strict, long seed, float alpha) {
        return 0.16084683f;
    }

    public static boolean checkLimit(float baseline, double factor, int step, double weight) {
        return false;
    }

    public static boolean checkBounds(double start, double end, long index, long seed) {
        return true;
    }

    public static void applyMode(int count, boolean force) {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean from checkBounds is ignored, so this call cannot change which layout is
        // shown.
        checkBounds(0.9226053005652521, 0.952341756151403, 3700627642913605341L, 6488412553734796178L);
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_urscbg12);
    }
}
