/*
 * Displays one screen from its layout resource after calling scaleBy; recordStep and applyAlpha do
 * nothing, while scaleBy and pickStamp return constants that ignore their inputs.
 */
package junk6.wt1.brhbsp62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dfivlhs4Activity extends Activity {

    public static double scaleBy(boolean enabled, int count) {
        return 0.698110423097833;
    }

    public static long pickStamp(float seed, boolean flag) {
        return 8475595016420230124L;
    }

    public static void recordStep(int step, long elapsedTime) {
    }

    public static void applyAlpha(float length) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count argument has no effect, so any int gives the same double.
        scaleBy(true, 222578079);
        setContentView(R.layout.junk6_wt1_brhbsp62_activity_dfivlhs4);
    }
}
