/*
 * Displays one screen after calling a static helper that returns a fixed double. The remaining
 * helpers return a constant string or false.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler8Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getAlphaValue(0.12852216F);

        setContentView(R.layout.junk2_cfaaly6_godrvalu110_activity_acnegik8);
    }

    public static String getHintText()
    {
        return "ewmmkp";
    }

    public static double getAlphaValue(float base)
    {
        return 0.3560974270005114;
    }

    /**
     * Returns false for every ratio and delay, so callers always get not visible.
     */
    public static boolean isVisibleFlag(float ratio, long delay)
    {
        return false;
    }
}
