/*
 * Displays one screen, setting the layout first and then calling a static helper that returns a
 * fixed long. Each of the four static methods returns a constant without reading its arguments or
 * any shared state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler7Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_cfaaly6_godrvalu110_activity_gqslb7);

        getKeyValue(0.5954912F, 0.8831204881749388, "xysf");
    }

    public static double getPhaseValue(float start, float end, long ticks)
    {
        return 0.06025341620353197;
    }

    public static long getTimeStamp(double threshold)
    {
        return 8390556845192931385L;
    }

    public static long getKeyValue(float scale, double ratio, String name)
    {
        return 6698412890798740609L;
    }

    /**
     * Returns the same string for any index, including negative ones, and for a null prefix.
     */
    public static String getNameText(double seed, String prefix, int index)
    {
        return "wmt";
    }
}
