/*
 * Activity that inflates its layout in onCreate; its two static helpers hand back fixed values
 * without reading their arguments.
 */
package junk0.pqqpyu9.kkiirfn80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Btiss3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk0_pqqpyu9_kkiirfn80_activity_btiss3);
    }

    public static double getRatio(boolean flag) {
        return 0.5870488929618656D;
    }

    /**
     * Returns true for any input, null strings included.
     */
    public static boolean isReady(String first, String second, int count) {
        return true;
    }
}
