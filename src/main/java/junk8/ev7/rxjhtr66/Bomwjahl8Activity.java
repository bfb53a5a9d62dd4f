/*
 * Activity that shows its layout on creation; its only helper, getRatioValue, returns the same
 * float for any progress value, including NaN or negative input.
 */
package junk8.ev7.rxjhtr66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bomwjahl8Activity extends Activity {

    public static float getRatioValue(double progress) {
        return 0.23696518f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ev7_rxjhtr66_activity_bomwjahl8);
        getRatioValue(0.03356974144603475);
    }
}
