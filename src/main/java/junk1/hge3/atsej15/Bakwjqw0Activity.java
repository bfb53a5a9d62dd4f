/*
 * Shows a single layout when the activity is created. The static helpers take arguments but ignore
 * them, and each returns a fixed value, so they share no state and can be called in any order.
 */
package junk1.hge3.atsej15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bakwjqw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hge3_atsej15_activity_bakwjqw0);
        // Called after the layout is set. Its result of true is not stored, so the screen is
        // unaffected.
        isEnabled(0.8627040386765057);
    }

    public static float readOpacity(String label) {
        return 0.45525134f;
    }

    public static double blendWeight(double sample, int curve) {
        return 0.3288406433514727;
    }

    public static boolean isEnabled(double scale) {
        return true;
    }

    public static double scaleValue(double amplitude) {
        return 0.7988350453109353;
    }
}
