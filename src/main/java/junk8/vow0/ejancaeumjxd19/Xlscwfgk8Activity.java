/*
 * Activity that inflates its layout and then calls the empty applyFlag method; getScore and
 * isOverlap return constants.
 */
package junk8.vow0.ejancaeumjxd19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xlscwfgk8Activity extends Activity {
    public static double getScore(boolean flagVal, String input) {
        double d = 0.36733436663957575;
        return d;
    }

    public static void applyFlag(long seedVal, boolean flagVal) {}

    /**
     * Reports true for any two seeds and rate, so every pair counts as overlapping.
     */
    public static boolean isOverlap(long seedVal, long seedVal2, float rate) {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vow0_ejancaeumjxd19_activity_xlscwfgk8);
        Xlscwfgk8Activity.applyFlag(-3481984472279980075L, true);
    }
}
