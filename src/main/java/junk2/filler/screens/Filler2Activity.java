/*
 * Displays one screen; onCreate sets the layout and then calls an empty static method, so the call
 * made after setContentView changes nothing visible.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_cfaaly6_godrvalu110_activity_vtppeoklw2);

        applyOptions(0.38075775601014017, -1672131862, false);
    }

    /**
     * Returns the same long for either flag value.
     */
    public static long getStampValue(boolean flag)
    {
        return 1527528053063124197L;
    }

    public static void applyOptions(double ratio, int count, boolean flag)
    {
    }
}
