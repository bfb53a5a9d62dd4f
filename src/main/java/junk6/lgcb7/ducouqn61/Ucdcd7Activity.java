/*
 * Screen that checks isReady once with literal arguments before inflating its layout. That check
 * always passes.
 */
package junk6.lgcb7.ducouqn61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ucdcd7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isReady(-6807517207801459464L, 0.77605855F);
        setContentView(R.layout.junk6_lgcb7_ducouqn61_activity_ucdcd7);
    }

    /**
     * Returns true for every size and ratio, negative values and NaN included.
     */
    public static boolean isReady(long size, float ratio) {
        return true;
    }
}
