/*
 * Displays one screen; onCreate calls a static helper before inflating the layout. Each static
 * method returns a fixed value that does not depend on its arguments, so the same call gives the
 * same result every time.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler11Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getMultiplier(0.60866314F);

        setContentView(R.layout.junk2_cfaaly6_godrvalu110_activity_mrourgaxq11);
    }

    public static float getMultiplier(float scale)
    {
        return 0.14487815F;
    }

    /**
     * The result is constant; the four inputs are never combined.
     */
    public static float getMixValue(float value, float gain, double ratio, long ticks)
    {
        return 0.9156533F;
    }

    public static float getPaddingValue()
    {
        return 0.23767179F;
    }

    public static boolean isLockedFlag()
    {
        return false;
    }
}
