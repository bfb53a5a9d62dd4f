/*
 * Inflates a fixed layout on creation after calling hashKey and discarding the long it returns.
 * The static helpers keep no state and each returns a constant, so hashKey gives the same value
 * for every string.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nfxoyxb5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("jkgek");
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_nfxoyxb5);
    }

    public static long hashKey(String text) {
        return -2834238720531032743L;
    }

    public static long computeTotal(boolean first, double value, boolean second) {
        return -5311518810713210166L;
    }

    /**
     * Start and end are not compared, so reversed bounds still return the constant.
     */
    public static long computeSpan(int start, int end, double value) {
        return -8704566862765145435L;
    }

    public static float computeMix(float amount, double value) {
        return 0.25213826F;
    }

    public static String getTitleText() {
        return "wihiyirs";
    }


}
