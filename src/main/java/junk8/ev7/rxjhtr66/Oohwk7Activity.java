/*
 * Activity that calls getRateValue and then shows its layout; getRateValue and getIdValue each
 * return a fixed literal, so neither result depends on its long argument, even at extreme values.
 */
package junk8.ev7.rxjhtr66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oohwk7Activity extends Activity {

    public static double getRateValue(long limitValue) {
        return 0.8546104314032832;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRateValue(4284912165745317434l);
        setContentView(R.layout.junk8_ev7_rxjhtr66_activity_oohwk7);
    }

    public static long getIdValue(long offsetValue) {
        return -5190134231427518200l;
    }
}
