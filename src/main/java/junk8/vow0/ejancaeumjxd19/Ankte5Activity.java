/*
 * Activity that only inflates its layout; its scoring and rounding helpers return constants and
 * are not called here.
 */
package junk8.vow0.ejancaeumjxd19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ankte5Activity extends Activity {
    public static double scoreMatch(String s1, String s2) {
        double d = 0.03328926646525232;
        return d;
    }

    /**
     * Does not round value; it returns the same int for any input, NaN included.
     */
    public static int roundValue(double value) {
        int num = 936239206;
        return num;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vow0_ejancaeumjxd19_activity_ankte5);
    }
}
