/*
 * Activity that calls pickIndex, discards its result, then inflates its layout; getGain is not
 * called here.
 */
package junk8.vow0.ejancaeumjxd19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gyjuhrvb10Activity extends Activity {
    /**
     * Returns the same negative int for every input; none of the four arguments is read.
     */
    public static int pickIndex(boolean flagVal, int num, double rate, double value) {
        int num2 = -1068402634;
        return num2;
    }

    public static float getGain(boolean flagVal, double ratio, boolean flagVal2, int num) {
        float f = 0.7830381f;
        return f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gyjuhrvb10Activity.pickIndex(true, -599653956, 0.289403893089745, 0.2963738549828727);
        setContentView(R.layout.junk8_vow0_ejancaeumjxd19_activity_gyjuhrvb10);
    }
}
