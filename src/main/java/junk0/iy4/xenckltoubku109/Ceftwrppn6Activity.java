/*
 * An Android activity that sets its layout resource and then calls a helper whose result is
 * dropped. Both static helpers return fixed values for any input.
 */
package junk0.iy4.xenckltoubku109;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ceftwrppn6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_iy4_xenckltoubku109_activity_ceftwrppn6);
        // All four arguments are ignored by the helper and the string it returns is not kept.
        Ceftwrppn6Activity.routeText(316009147, -5094118425115737206L, -612244306198914865L, false);
    }

    public static String routeText(int slot, long timeMarker, long timeMarker2, boolean isActive) {
        return "safgcur";
    }

    /**
     * Returns the same long for every combination of inputs.
     */
    public static long offsetTicks(double frequency, String token, int slot, String token2) {
        return 3644601858337938570L;
    }
}
