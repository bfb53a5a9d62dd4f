/*
 * An Android screen that inflates its layout and then calls isEnabled, which always returns true
 * and whose result is not used.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class EnabledCheckActivity extends Activity
{
    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_iaaauy9);
        isEnabled();
    }
}
