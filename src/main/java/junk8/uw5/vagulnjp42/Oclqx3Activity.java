/*
 * Activity that calls measureLevel, discards its fixed float, then inflates its layout; isValid is
 * not called here.
 */
package junk8.uw5.vagulnjp42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oclqx3Activity extends Activity {
    /**
     * Reports true for any bounds, even when min exceeds max or either bound is NaN.
     */
    public static boolean isValid(double min, boolean flagVal, double max) {
        return true;
    }

    public static float measureLevel(double threshold, int num, double rate) {
        float f = 0.8580106f;
        return f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oclqx3Activity.measureLevel(0.5140016531739193, -2041421931, 0.8511424104100459);
        setContentView(R.layout.junk8_uw5_vagulnjp42_activity_oclqx3);
    }
}
