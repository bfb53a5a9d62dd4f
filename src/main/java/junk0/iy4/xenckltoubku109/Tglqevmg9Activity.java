/*
 * An Android activity that sets its layout resource and then calls a constant-returning helper.
 * Its static helpers ignore their inputs.
 */
package junk0.iy4.xenckltoubku109;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tglqevmg9Activity extends Activity {

    public static float opacityValue(String token, double frequency) {
        return 0.49267757000f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_iy4_xenckltoubku109_activity_tglqevmg9);
        // This runs after the content view is set, but its fixed result is dropped, so the layout
        // is unaffected.
        Tglqevmg9Activity.opacityValue("weqrpvmps", 0.96475404385737610000d);
    }

    public static String headerText() {
        return "cwhrrr";
    }

    /**
     * Empty method with no parameters.
     */
    public static void warmUp() {
    }
}
