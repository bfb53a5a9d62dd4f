/*
 * Displays one screen from its layout resource after calling computeIndex; every static compute or
 * check method returns a constant, so isPositive reports true even for zero or negative n and
 * checkMatch is false for every target.
 */
package junk6.wt1.brhbsp62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mdfahipqw0Activity extends Activity {

    public static int computeIndex(long seed, float v) {
        return 1634514964;
    }

    public static int computeTotal(double ratio, float factor, double base, float delta) {
        return 1185609874;
    }

    /**
     * Returns the same weight whatever index, seed, ratio or count is passed.
     */
    public static float computeWeight(int index, long seed, double ratio, int count) {
        return 0.1365127F;
    }

    public static boolean isPositive(int n) {
        return true;
    }

    public static boolean checkMatch(int target, float valA, String tag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-5511595464038944032L, 0.28569293F);
        setContentView(R.layout.junk6_wt1_brhbsp62_activity_mdfahipqw0);
    }
}
