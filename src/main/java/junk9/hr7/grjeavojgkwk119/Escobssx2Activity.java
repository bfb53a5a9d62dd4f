/*
 * Shows a single screen: onCreate does base setup, calls one static helper and then inflates its
 * layout. Each helper returns a fixed value whatever its arguments and shares no state.
 */
package junk9.hr7.grjeavojgkwk119;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Escobssx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel hands back the same constant for any input, so this call leaves nothing
        // behind.
        Escobssx2Activity.buildLabel(-31543393934812243L, "uuxptgmv", 0.6408005048364271, -455230584);

        setContentView(R.layout.junk9_hr7_grjeavojgkwk119_activity_escobssx2);
    }

    public static void resetState() {
    }

    public static double computeRatio(long seed) {
        return 0.17065075945625208;
    }

    public static double measureScale() {
        return 0.43450532605612135;
    }

    public static int countItems() {
        return 1707574294;
    }

    public static String buildLabel(long seed, String text, double ratio, int count) {
        return "ukqketuq";
    }
}
