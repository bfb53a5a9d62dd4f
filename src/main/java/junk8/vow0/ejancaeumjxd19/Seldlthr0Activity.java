/*
 * Activity that calls isExpired, ignores the answer, then inflates its layout; getCount and
 * getMidpoint return constants and are not called here.
 */
package junk8.vow0.ejancaeumjxd19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Seldlthr0Activity extends Activity {
    public static boolean isExpired(long seedVal) {
        return false;
    }

    public static int getCount(long seedVal, String input) {
        int num = 91632768;
        return num;
    }

    /**
     * The midpoint is not computed from threshold and limit; the same double is returned for any
     * inputs.
     */
    public static double getMidpoint(double threshold, double limit, long seedVal, String input) {
        double d = 0.7355742647619137;
        return d;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Seldlthr0Activity.isExpired(-8208219288831252061L);
        setContentView(R.layout.junk8_vow0_ejancaeumjxd19_activity_seldlthr0);
    }
}
