/*
 * Activity that inflates its layout and then calls getProgressRatio; applyDefaults is empty and
 * the other helpers return literals, so each ratio is fixed whatever flags, sizes or text are
 * passed.
 */
package junk8.gpbu3.bmiwyafvhicmu114;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pvrlnyu2Activity extends Activity {

    public static void applyDefaults() {
    }

    public static int getRoundCount(int roundValue, String descriptionText) {
        return -694308124;
    }

    public static double getProgressRatio(boolean totalVisible, int sumSize) {
        return 0.1845662877900871;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gpbu3_bmiwyafvhicmu114_activity_pvrlnyu2);
        getProgressRatio(false, 774405540);
    }

    public static double getShareRatio(boolean active) {
        return 0.8609723159855245;
    }

    /**
     * Gives one double for any captionText, null included, and for any active, sizeValue or
     * seedFactor.
     */
    public static double getMarginRatio(String captionText, boolean active, long sizeValue,
                                        double seedFactor) {
        return 0.8152478814512469;
    }
}
