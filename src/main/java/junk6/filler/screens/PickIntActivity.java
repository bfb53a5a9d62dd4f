/*
 * An Android screen that sets its layout first and then calls pickInt, whose return value is
 * dropped. pickLong, pickInt and pickFloat each return a fixed literal, independent of weight,
 * stamp, seed, label or any other argument.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class PickIntActivity extends Activity
{
    public static long pickLong() {
        return -2497127967205505186L;
    }

    public static int pickInt(double weight, long stamp, double limit, String label) {
        return -1245102530;
    }

    public static float pickFloat(boolean flag, float weight, long seed) {
        return 0.53986317f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_afwhwrdw3);
        pickInt(0.4856137700811307, -8346856520047943467L, 0.4528369744030505, "pfodcitc");
    }
}
