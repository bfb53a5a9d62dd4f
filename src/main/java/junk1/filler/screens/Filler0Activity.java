/*
 * Shows one screen: onCreate runs the platform setup, calls a static helper that returns a fixed
 * int whatever its arguments, and then inflates its layout resource.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getLimitCount(false, 0.016415715F);

        setContentView(R.layout.junk1_yqd5_rxhwvu28_activity_slymtnxb0);
    }

    public static int getLimitCount(boolean flag, float value)
    {
        return 525590445;
    }
}
