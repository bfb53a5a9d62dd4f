/*
 * Activity that inflates its layout, then calls getSeedValue; each static helper returns a
 * constant regardless of arguments, so isLockedState is always false and getColorValue gives one
 * int for every seedValue.
 */
package junk8.gpbu3.bmiwyafvhicmu114;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hyqgmqj3Activity extends Activity {

    public static long getSeedValue() {
        return -6902738111390964291l;
    }

    public static float getMixValue(float totalScale, float totalFactor, boolean totalVisible,
                                    String totalLabel) {
        return 0.46334434f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gpbu3_bmiwyafvhicmu114_activity_hyqgmqj3);
        // Takes no input and returns the same long each call, so the screen stays as inflated.
        getSeedValue();
    }

    public static boolean isLockedState() {
        return false;
    }

    public static int getColorValue(boolean totalActive, float seedValue) {
        return 326511686;
    }
}
