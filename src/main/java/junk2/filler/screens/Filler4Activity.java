/*
 * Displays one screen after calling an empty static method with a count, flag and tag. The other
 * static method returns true on every call.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Filler4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        applyConfig(-1264601473, false, "wwkqu");

        setContentView(R.layout.junk2_cfaaly6_godrvalu110_activity_bsmjapc4);
    }

    /**
     * A null tag is accepted, because the body is empty and reads no argument.
     */
    public static void applyConfig(int count, boolean flag, String tag)
    {
    }

    public static boolean isActiveFlag()
    {
        return true;
    }
}
