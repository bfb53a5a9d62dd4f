/*
 * Displays one screen after calling a static check that returns true. The remaining static methods
 * either return true or have empty bodies, and none of them keeps state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler12Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        isReadyFlag();

        setContentView(R.layout.junk2_cfaaly6_godrvalu110_activity_yjmgjg12);
    }

    /**
     * The body is empty, and there is no buffer field for it to clear.
     */
    public static void clearBuffer()
    {
    }

    public static void applyPair(float seed, int code)
    {
    }

    public static boolean isReadyFlag()
    {
        return true;
    }

    public static boolean isEnabledCheck(boolean flag)
    {
        return true;
    }
}
