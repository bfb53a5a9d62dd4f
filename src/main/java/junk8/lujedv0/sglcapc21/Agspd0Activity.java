/*
 * Inflates its layout, then calls the static computeSeed with fixed arguments; both static helpers
 * return a constant long and keep no shared state, so the arguments, such as null for msg or name,
 * never change the result.
 */
package junk8.lujedv0.sglcapc21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Agspd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_lujedv0_sglcapc21_activity_agspd0);
        computeSeed(0.7664051951594365, -2763670283036630047L, "inxfg", -246026652);
    }

    public static long computeDeadline(String msg, double baseline, double gain) {
        return -4436192499924816088L;
    }


    public static long computeSeed(double min, long baseline, String name, int offset) {
        return 2771049983432712075L;
    }

}
