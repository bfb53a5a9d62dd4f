/*
 * Activity that inflates its layout and then calls computeOffset, whose constant result is
 * discarded.
 */
package junk8.syy2.goenauhdypcotj16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ipljathf1Activity extends Activity {
    /**
     * Returns false for any min, max and target, including when min is greater than max.
     */
    public static boolean isWithinRange(float min, float max, float target) {
        return false;
    }

    public static double computeOffset(boolean flagVal, long seedVal) {
        return 0.4049141237460725;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_syy2_goenauhdypcotj16_activity_ipljathf1);
        Ipljathf1Activity.computeOffset(true, 1880001647560666427L);
    }
}
