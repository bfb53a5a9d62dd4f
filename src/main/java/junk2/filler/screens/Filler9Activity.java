/*
 * Displays one screen; onCreate calls a static helper that returns a fixed string before inflating
 * its layout, and the other static method returns a fixed double.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler9Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getTagText(0.21874952F, -7697277818683610169L, "xwbqqrub", 1669905241);

        setContentView(R.layout.junk2_cfaaly6_godrvalu110_activity_oheicesw9);
    }

    public static double getLevelValue()
    {
        return 0.8620634727390536;
    }

    /**
     * Neither prefix nor count is used, so the result is the same string for every input.
     */
    public static String getTagText(float threshold, long stamp, String prefix, int count)
    {
        return "iuixkcl";
    }
}
