/*
 * Shows one screen; once the layout is set, onCreate calls isWithinRange with a token and ratio
 * and drops its answer, while describeState and getPriority return fixed values.
 */
package junk9.dpo6.vjkejh96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xiysrgid4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dpo6_vjkejh96_activity_xiysrgid4);
        isWithinRange("gdqmykuc", 0.46515504198616453);
    }
    public static String describeState(float value, boolean active) {
        return "hkrpw";
    }
    /**
     * Always false, whatever the token or ratio.
     */
    public static boolean isWithinRange(String token, double ratio) {
        return false;
    }
    public static int getPriority(boolean hint) {

        return -2078652494;
    }
}
