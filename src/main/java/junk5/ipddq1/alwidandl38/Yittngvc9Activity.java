/*
 * Inflates the layout and then calls primeBaseline, which returns a constant double that onCreate
 * discards.
 */
package junk5.ipddq1.alwidandl38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yittngvc9Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_ipddq1_alwidandl38_activity_yittngvc9);
        // Running this after setContentView changes nothing, since primeBaseline neither reads nor
        // writes any state.
        primeBaseline();
    }
    public static double primeBaseline() { return 0.14524869502258764; }
}
