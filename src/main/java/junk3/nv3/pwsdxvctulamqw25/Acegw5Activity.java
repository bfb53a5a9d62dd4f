/*
 * Shows one screen inflated from its layout resource, with static helpers that ignore their
 * arguments and return fixed values.
 */
package junk3.nv3.pwsdxvctulamqw25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Acegw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is discarded, and since pickLabel touches no views it can run before
        // setContentView.
        Acegw5Activity.pickLabel(0.7661448673930744);
        setContentView(R.layout.junk3_nv3_pwsdxvctulamqw25_activity_acegw5);
    }

    public static int computeChecksum(long value, String mode) {
        return -1880018585;
    }

    public static String pickLabel(double anchor) {
        return "lvpkwmuiy";
    }

    public static void applyScale(boolean locked, double ratio) {
    }
}
