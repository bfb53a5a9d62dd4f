/*
 * Calls fetchWeight, which returns a fixed float, then inflates this screen's layout; the weight
 * is not stored anywhere.
 */
package junk5.ipddq1.alwidandl38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ywccleu1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fetchWeight();
        setContentView(R.layout.junk5_ipddq1_alwidandl38_activity_ywccleu1);
    }
    /**
     * It takes no parameters and reads no fields, so each call gives the same value.
     */
    public static float fetchWeight() { return 0.06817865f; }
}
