/*
 * Displays one screen after a static bounds check that returns true for every pair of floats, even
 * when start exceeds end or either value is NaN.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler10Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        isInBounds(0.6021549F, 0.8310049F);

        setContentView(R.layout.junk2_cfaaly6_godrvalu110_activity_cmsuj10);
    }

    public static boolean isInBounds(float start, float end)
    {
        return true;
    }
}
