/*
 * Displays one screen; onCreate calls a static helper that returns a fixed long and then sets the
 * layout. The static helpers keep no state: the value methods return constants and the apply
 * methods have empty bodies.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getSessionId(false, 0.14011703674405607);

        setContentView(R.layout.junk1_yqd5_rxhwvu28_activity_frdls2);
    }

    public static long getSessionId(boolean flag, double value)
    {
        return -8559088331454470785L;
    }

    public static long getDelayMillis(int count, boolean flag1, boolean flag2)
    {
        return 5904610073284619860L;
    }

    /**
     * The body is empty, so any offset or delay, including negative values, changes nothing.
     */
    public static void applyOffset(double offset, long delay)
    {
    }

    public static float getScaleFactor(double ratio, double value)
    {
        return 0.35341907F;
    }

    public static void applyRange(long min, long max, int count)
    {
    }
}
