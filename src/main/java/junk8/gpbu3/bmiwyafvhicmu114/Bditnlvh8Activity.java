/*
 * Activity that calls getOpacityValue and then inflates its layout; both static helpers return
 * constants, so getOpacityValue gives the same float for true and false and getSummaryText ignores
 * all three arguments.
 */
package junk8.gpbu3.bmiwyafvhicmu114;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bditnlvh8Activity extends Activity {

    public static String getSummaryText(double progress, String captionText, float offsetValue) {
        return "wdprrj";
    }

    public static float getOpacityValue(boolean enabled) {
        return 0.382645f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacityValue(true);
        setContentView(R.layout.junk8_gpbu3_bmiwyafvhicmu114_activity_bditnlvh8);
    }
}
