/*
 * Activity that calls getDecay, discards the value, then inflates its layout; getMultiplier is not
 * called here.
 */
package junk8.vow0.ejancaeumjxd19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sdkpxtif4Activity extends Activity {
    /**
     * Returns one fixed double; neither rate nor seedVal changes the result.
     */
    public static double getDecay(float rate, long seedVal) {
        double d = 0.4677700443959968;
        return d;
    }

    /**
     * Returns a fixed float regardless of all four arguments.
     */
    public static float getMultiplier(float rate, int num, double ratio, long seedVal) {
        float f = 0.9032602f;
        return f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sdkpxtif4Activity.getDecay(0.29822522f, -5086204690981181563L);
        setContentView(R.layout.junk8_vow0_ejancaeumjxd19_activity_sdkpxtif4);
    }
}
