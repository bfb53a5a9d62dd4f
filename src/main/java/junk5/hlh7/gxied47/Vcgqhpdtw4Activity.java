/*
 * Screen activity whose onCreate asks isAllowed before inflating the layout. isAllowed answers
 * false for every span, limit, offset and strict flag, and onCreate does not act on the answer, so
 * the layout always loads.
 */
package junk5.hlh7.gxied47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vcgqhpdtw4Activity extends Activity {
    /**
     * Does not read raw, so null or empty input yields the same fixed code.
     */
    public static int parseCode(String raw) {
        return -2090863024;
    }

    public static void applyOffset(String prefix, double amount) {
    }

    public static float pickWeight(boolean enabled) {
        return 0.54011905F;
    }

    public static boolean isAllowed(double span, long limit, float offset, boolean strict) {
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vcgqhpdtw4Activity.isAllowed(0.9642784932505265, 47715949926422024L, 0.03117454F, true);

        setContentView(R.layout.junk5_hlh7_gxied47_activity_vcgqhpdtw4);
    }
}
