/*
 * An Android screen that calls describeFlag before setting its layout. describeFlag returns the
 * same string whether includeEmpty is true or false, and the caller discards it.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class FlagDescriptionActivity extends Activity
{
    public static String describeFlag(boolean includeEmpty) {
        return "aqqr";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeFlag(true);
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_numjxgpi0);
    }
}
