/*
 * Activity whose onCreate first calls applySettings, which has an empty body, and then inflates
 * its layout; the other static helpers return fixed literals that ignore every argument, and none
 * reads or writes shared state.
 */
package junk8.ev7.rxjhtr66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cwjdag2Activity extends Activity {

    public static void applySettings(long totalCount, long offsetCount, double timeoutRatio, int rotateValue) {
    }

    public static float getFactorValue() {
        return 0.81399894f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applySettings does nothing with these values, so running it before setContentView has no
        // effect on the layout or the steps after it.
        applySettings(-8181885564079687191l, -2028295407923235564l, 0.5788598735370745, -347803408);
        setContentView(R.layout.junk8_ev7_rxjhtr66_activity_cwjdag2);
    }

    public static float getLevelValue(int amount, float seed, boolean flag, long duration) {
        return 0.011434436f;
    }

    public static void showMessage(String speedText, double levelRatio, String levelText) {
    }

    public static double getThresholdValue(int sumCount, int flagValue, boolean flag, float total) {
        return 0.18604413358836058;
    }
}
