/*
 * An Android Activity whose onCreate runs the platform setup, calls scaleValue, then sets its
 * content from a layout resource; every static helper ignores its arguments and keeps no state.
 */
package junk5.yjk8.mdlldiwmyoaj27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cjpaomesq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call has to stay in onCreate, because Android throws if an Activity's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        scaleValue(0.9454671F);
        setContentView(R.layout.junk5_yjk8_mdlldiwmyoaj27_activity_cjpaomesq4);
    }

    public static void resetState() {
    }

    /**
     * Returns one fixed negative long for any arguments; salt is never read, so null is accepted.
     */
    public static long computeOffset(String salt, double base, int index, long scale) {
        return -4874427625641931258L;
    }

    public static double scaleValue(float factor) {
        return 0.22781244225849262;
    }
}
