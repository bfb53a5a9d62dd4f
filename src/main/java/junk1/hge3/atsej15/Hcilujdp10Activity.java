/*
 * Shows a layout and then calls shouldRefresh, whose answer is always false and is not acted on.
 */
package junk1.hge3.atsej15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hcilujdp10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hge3_atsej15_activity_hcilujdp10);
        shouldRefresh(false, false, "irtsujt", 0.27626795f);
    }

    /**
     * None of the four parameters is read, so a null label is accepted.
     */
    public static boolean shouldRefresh(boolean show, boolean animate, String label, float direction) {
        return false;
    }
}
