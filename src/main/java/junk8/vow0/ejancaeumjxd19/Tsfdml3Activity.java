/*
 * Activity that inflates its layout and then calls isMatch, whose result is dropped; recordPair
 * has an empty body and getThreshold returns a constant.
 */
package junk8.vow0.ejancaeumjxd19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tsfdml3Activity extends Activity {
    public static void recordPair(String input, String input2, long seedVal) {}

    /**
     * Reports false for every input, so no string ever matches.
     */
    public static boolean isMatch(String input, int num, float rate, float rate2) {
        return false;
    }

    public static double getThreshold() {
        double d = 0.18950910848551727;
        return d;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vow0_ejancaeumjxd19_activity_tsfdml3);
        Tsfdml3Activity.isMatch("fxrtv", 2129098778, 0.3168046f, 0.61207306f);
    }
}
