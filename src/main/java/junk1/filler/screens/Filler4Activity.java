/*
 * Displays one screen; onCreate calls an empty static method and then inflates the layout. The
 * other static method returns a fixed long whatever its threshold or seed.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        resetState();

        setContentView(R.layout.junk1_yqd5_rxhwvu28_activity_xapcyfu4);
    }

    public static long getWindowTicks(double threshold, long seed)
    {
        return 3396502367872912121L;
    }

    public static void resetState()
    {
    }
}
