/*
 * Defines an Android screen that, when created, calls configureSession with fixed arguments and
 * then inflates its own layout. The static helpers beside it return constants or do nothing, and
 * they share no state.
 */
package junk7.nfu1.snqvequm64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Byorwhauu10Activity extends Activity
{
    /**
     * Gives true for every int passed in.
     */
    public static boolean isEnabledFor(int val)
    {
        return true;
    }

    public static void configureSession(long input1, String input2, int input3)
    {
    }

    public static float scaleFactor(float input1)
    {
        return 0.20402056f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureSession(-1862869284211417615l,"fcxuug",-329131753);
        setContentView(R.layout.junk7_nfu1_snqvequm64_activity_byorwhauu10);
    }
}
