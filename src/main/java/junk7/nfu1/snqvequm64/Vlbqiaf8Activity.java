/*
 * Defines an Android screen that calls isReady, which returns true, ignores that result, and
 * inflates its layout.
 */
package junk7.nfu1.snqvequm64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vlbqiaf8Activity extends Activity
{
    public static boolean isReady()
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk7_nfu1_snqvequm64_activity_vlbqiaf8);
    }
}
