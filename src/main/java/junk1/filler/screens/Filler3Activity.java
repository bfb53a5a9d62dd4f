/*
 * Displays one screen after onCreate calls a static helper that returns a constant. Each static
 * method here ignores its arguments and shares no state, so they may be called in any order.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getBaseTime();

        setContentView(R.layout.junk1_yqd5_rxhwvu28_activity_yswpedg3);
    }

    public static long getBaseTime()
    {
        return 1927587695580005808L;
    }

    public static boolean isEnabledFlag(boolean flag)
    {
        return true;
    }

    public static double getWeight(long delay, double ratio, int count)
    {
        return 0.4170192985524189;
    }

    /**
     * Does nothing with base, since there is no field to hold a threshold.
     */
    public static void setThreshold(double base)
    {
    }
}
