/*
 * Activity that inflates its layout on creation; onCreate first calls computeWeight and discards
 * the result, while clearState and getHint are not called in this class.
 */
package junk8.syy2.goenauhdypcotj16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Grxjdi6Activity extends Activity {
    /**
     * Returns one fixed double whatever flag and rate are.
     */
    public static double computeWeight(boolean flag, float rate) {
        double d = 0.26117783308852016;
        return d;
    }

    public static void clearState(String s, int num2) {}

    public static String getHint(long seedVal, boolean flagVal1, boolean flagVal2) {
        String s = "utaopkkxr";
        return s;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Grxjdi6Activity.computeWeight(true, 0.35920447f);
        setContentView(R.layout.junk8_syy2_goenauhdypcotj16_activity_grxjdi6);
    }
}
