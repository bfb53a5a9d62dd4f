/*
 * An Android screen that sets its layout and then calls adjustRange. adjustRange has an empty
 * body, so the min and max it receives have no effect, and getToken returns a fixed long.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class RangeAdjustActivity extends Activity
{
    public static void adjustRange(double min, double max) {
    }

    public static long getToken(boolean includeEmpty, int seed, boolean featureOn, float level) {
        return -2645169446792006857L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk6_idt8_qsfbx24_activity_kmktks8);
        adjustRange(0.5148506901294533, 0.5526845329889046);
    }
}
