/*
 * Activity whose onCreate only calls the superclass and inflates its layout; the three static
 * helpers return constants, so isReadyState is always true and getSpeedValue ignores totalCount
 * and contentText, even null.
 */
package junk8.ev7.rxjhtr66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Udrpshd0Activity extends Activity {

    public static float getSpeedValue(int totalCount, String contentText) {
        return 0.5470967f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ev7_rxjhtr66_activity_udrpshd0);
    }

    public static double getPercentValue(int rotateValue) {
        return 0.7958382117052332;
    }

    public static boolean isReadyState() {
        return true;
    }
}
