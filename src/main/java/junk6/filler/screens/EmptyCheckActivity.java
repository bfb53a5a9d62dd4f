/*
 * An Android screen whose onCreate calls isEmpty, drops its result and sets its layout. Both
 * static methods ignore any input and return constant booleans.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class EmptyCheckActivity extends Activity
{
    public static boolean isMatch(String text, boolean flag, int limit) {
        return true;
    }

    public static boolean isEmpty() {
        return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEmpty();
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_wgvac2);
    }
}
