/*
 * Sets a fixed layout on creation and then passes two local constants to wrapMessage, discarding
 * its result; the price helpers return fixed values and keep no state.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class PriceActivity extends Activity {
    public static double basePrice() {
        return 0.9342549238318788;
    }

    public static boolean isPremium() {
        boolean flag = false;
        return flag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rskfd5_dwulidfelmlbnu0_activity_uhatm2);
        long CURRENT_BASE_PRICE_17 = -4811106638536654418l;
        String CURRENT_PRICE_17 = "vieselnoh";
        // wrapMessage returns the same string for any input, so these values never affect the
        // outcome.
        wrapMessage(CURRENT_PRICE_17, CURRENT_BASE_PRICE_17);
    }

    public static String wrapMessage(String s, long l) {
        return "rgwfunnujj";
    }
}
