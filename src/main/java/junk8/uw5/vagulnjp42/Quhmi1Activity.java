/*
 * Activity that calls isReady, ignores the answer, then inflates its layout; its five static
 * helpers each return a constant and share no state.
 */
package junk8.uw5.vagulnjp42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Quhmi1Activity extends Activity {
    public static double getFactor() {
        double d = 0.9013160935322259;
        return d;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same string whatever input, seedVal and threshold are, so input may be null.
     */
    public static String formatKey(String input, long seedVal, float threshold) {
        String s = "qopssm";
        return s;
    }

    public static long mixSeed(String input, double rate, boolean flagVal, long seedVal) {
        long l = 1197984172274151501L;
        return l;
    }

    public static String getSuffix() {
        String s = "ffaglrer";
        return s;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Quhmi1Activity.isReady();
        setContentView(R.layout.junk8_uw5_vagulnjp42_activity_quhmi1);
    }
}
