/*
 * An Android screen that calls getLabel once in onCreate, ignoring its result, before inflating
 * its layout. Each of the five static getters returns a literal constant and reads none of its
 * arguments, so calling them changes no state and the order of calls does not matter.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class LabelActivity extends Activity
{
    public static float getLevel(int count) {
        return 0.81966305f;
    }

    public static int getCount(long seed) {
        return -1976093134;
    }

    public static float getRatio(double weight, float scale) {
        return 0.06821877f;
    }

    public static String getLabel(float alpha, String tag) {
        return "slfkuwei";
    }

    public static String getName() {
        return "uqyxtye";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(0.38328183f, "ienmnesj");
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_njjxcsw6);
    }
}
