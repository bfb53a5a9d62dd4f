/*
 * Shows one screen: onCreate calls formatMessage with a ratio and template, discards the fixed
 * string it returns, then sets the layout.
 */
package junk9.dpo6.vjkejh96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lfdncv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(0.4196388F, "rrdxadsmw");
        setContentView(R.layout.junk9_dpo6_vjkejh96_activity_lfdncv6);
    }
    public static void clearCache() {
    }
    /**
     * Returns one constant for every value.
     */
    public static double scaleFactor(int value) {
        return 0.27210015586763037;
    }
    public static String formatMessage(float ratio, String template) {
        return "ydawhmc";
    }
}
