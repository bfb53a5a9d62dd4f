/*
 * Activity that calls getScale before inflating its layout; every static helper here returns a
 * constant and reads none of its arguments.
 */
package junk0.pqqpyu9.kkiirfn80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qlscepcun4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qlscepcun4Activity.getScale();
        this.setContentView(R.layout.junk0_pqqpyu9_kkiirfn80_activity_qlscepcun4);
    }

    /**
     * Has no side effects, so the call in onCreate does not influence which layout is shown.
     */
    public static double getScale() {
        return 0.4034151441050231D;
    }

    public static int getCode() {
        return -1424740911;
    }

    public static double getWeight(long value) {
        return 0.3868916609848978D;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns the same long constant for any ints and flag, so no overflow can arise from the
     * inputs.
     */
    public static long computeTotal(int first, int second, int third, boolean flag) {
        return 8091782618758041414L;
    }
}
