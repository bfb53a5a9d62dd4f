/*
 * Displays one screen, first calling a static helper that returns the same negative int on every
 * call and then setting the layout.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getCounterValue();

        setContentView(R.layout.junk2_cfaaly6_godrvalu110_activity_jyipd1);
    }

    public static int getCounterValue()
    {
        return -1834512716;
    }
}
