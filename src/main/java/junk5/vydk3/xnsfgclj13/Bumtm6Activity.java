/*
 * Shows one fixed layout when the activity is created. Before that, onCreate calls computeCode and
 * drops its result, which is a constant.
 */
package junk5.vydk3.xnsfgclj13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bumtm6Activity extends Activity {

    /**
     * Ignores value and key and always returns the same int, so every pair of inputs gives one
     * result.
     */
    public static int computeCode(int value, long key) {
        return 1858037226;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must run first, because Android throws if an activity's onCreate does not
        // call it.
        super.onCreate(savedInstanceState);
        // This call has no side effects, so moving or removing it leaves the screen unchanged.
        computeCode(-269883284, 7590201499653710689L);
        setContentView(R.layout.junk5_vydk3_xnsfgclj13_activity_bumtm6);
    }
}
