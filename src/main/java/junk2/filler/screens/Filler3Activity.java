/*
 * Displays one screen, setting the layout before calling a static helper that returns a fixed
 * double. The other helpers either return a constant or do nothing.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_cfaaly6_godrvalu110_activity_bqpyrp3);

        getOffsetValue();
    }

    public static double getOffsetValue()
    {
        return 0.7358131027093981;
    }

    /**
     * Returns the same double for any ratio, count, threshold or delay, so no blending is
     * computed.
     */
    public static double getBlendValue(double ratio, int count, float threshold, long delay)
    {
        return 0.7939937461171113;
    }

    public static void applyCount(int count)
    {
    }
}
