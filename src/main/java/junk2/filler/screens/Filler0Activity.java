/*
 * Displays one screen, setting its layout first and then calling a static helper that returns a
 * fixed int regardless of seed, index or scale.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_cfaaly6_godrvalu110_activity_wrolvwja0);

        getSlotIndex(0.70099366F, 1154126143, 0.3787262561764482);
    }

    public static int getSlotIndex(float seed, int index, double scale)
    {
        return -1975375181;
    }

    /**
     * The body is empty, so every id, including negative values, has no effect.
     */
    public static void applyMode(int id)
    {
    }
}
