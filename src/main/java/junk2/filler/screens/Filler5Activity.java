/*
 * Displays one screen; onCreate calls a static lookup that returns a fixed int before inflating
 * the layout. Each static method returns a constant, so results never vary with the booleans,
 * numbers or strings passed in.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler5Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getIndexValue("kwcrfo");

        setContentView(R.layout.junk2_cfaaly6_godrvalu110_activity_cypgir5);
    }

    public static double getScoreValue(boolean flag, long ticks, String name, boolean style)
    {
        return 0.6028353116965173;
    }

    /**
     * No lookup is done on name, so a null name gives the same result as any other.
     */
    public static int getIndexValue(String name)
    {
        return 1108287929;
    }

    public static double getSpeedValue(float seed, boolean flag)
    {
        return 0.5412409614403524;
    }

    public static float getGainValue(float value, boolean flag, double ratio, boolean style)
    {
        return 0.98472285F;
    }
}
