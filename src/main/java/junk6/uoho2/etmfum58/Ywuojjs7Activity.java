/*
 * Displays one screen from its layout resource; onCreate calls none of the static helpers, refresh
 * does nothing, and the others return constants whatever their inputs.
 */
package junk6.uoho2.etmfum58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ywuojjs7Activity extends Activity {

    public static void refresh() {
    }

    /**
     * Returns true even for NaN or infinite checksums, because the parameter is not examined.
     */
    public static boolean isValid(double checksum) {
        return true;
    }

    public static double ratioOf(int size, double base, float delta) {
        return 0.9344452739152918;
    }

    public static float weightOf(double ratio, boolean enabled) {
        return 0.19107121F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uoho2_etmfum58_activity_ywuojjs7);
    }
}
