/*
 * Activity that calls getNameText before inflating its layout; the static helpers return
 * constants, so isEnabledState is true for any delay and getFlagCode gives one int for both true
 * and false.
 */
package junk8.ev7.rxjhtr66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nmybcr1Activity extends Activity {

    public static boolean isEnabledState(double delay) {
        return true;
    }

    public static String getNameText(String descriptionText) {
        return "voietx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNameText("peridcrx");
        setContentView(R.layout.junk8_ev7_rxjhtr66_activity_nmybcr1);
    }

    public static int getFlagCode(boolean visible) {
        return 2123750231;
    }
}
