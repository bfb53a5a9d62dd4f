/*
 * Activity that calls lookupIndex, discards the index, then inflates its layout; the two sample
 * methods have empty bodies and are not called here.
 */
package junk8.vow0.ejancaeumjxd19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Eatnoj2Activity extends Activity {
    public static void flushSample(float rate, long seedVal) {}

    public static void storeSample(float rate, long seedVal, float rate2, long seedVal2) {}

    /**
     * Returns one negative int whatever the strings, flag or value are.
     */
    public static int lookupIndex(String input, boolean flagVal, double value, String input2) {
        int num = -2056692191;
        return num;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eatnoj2Activity.lookupIndex("hbtbhp", true, 0.7571348063659495, "yctwk");
        setContentView(R.layout.junk8_vow0_ejancaeumjxd19_activity_eatnoj2);
    }
}
