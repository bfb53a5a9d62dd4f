/*
 * Activity that inflates its layout, then calls getOffsetRatio, which returns one fixed float
 * whatever startValue, sizeScale and limitValue are, so the call leaves the screen unchanged.
 */
package junk8.gpbu3.bmiwyafvhicmu114;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jxfqqgtue0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gpbu3_bmiwyafvhicmu114_activity_jxfqqgtue0);
        getOffsetRatio(1337305958947957860l, 0.89273614f, 666784498);
    }

    public static float getOffsetRatio(long startValue, float sizeScale, int limitValue) {
        return 0.026317358f;
    }
}
