/*
 * An Android screen that calls mixStamp, discards the long it returns and then sets its layout.
 * mixStamp, getStamp and scaleValue never read their arguments, so each returns the same constant
 * on every call.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class StampMixActivity extends Activity
{
    public static long mixStamp(double scale, long seed) {
        return 2123012050951107788L;
    }

    public static long getStamp() {
        return 1876426820736736960L;
    }

    public static double scaleValue(double scale, int seed, boolean includeEmpty) {
        return 0.04437687019379177;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixStamp(0.3861191086906888, 2544489399202549990L);
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_qlupyjg11);
    }
}
