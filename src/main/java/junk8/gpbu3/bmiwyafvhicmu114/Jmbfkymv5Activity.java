/*
 * Activity that calls getDurationValue before inflating its layout; updateMetrics has an empty
 * body and the other helpers return literals, so getSlotValue gives one int whatever matchAmount
 * and shareLabel hold.
 */
package junk8.gpbu3.bmiwyafvhicmu114;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jmbfkymv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDurationValue(true);
        setContentView(R.layout.junk8_gpbu3_bmiwyafvhicmu114_activity_jmbfkymv5);
    }

    public static void updateMetrics(float valueTotal, double timeoutAmount, long shareCount,
                                     double sizeRatio) {
    }

    public static int getSlotValue(int matchAmount, String shareLabel) {
        return 1565373821;
    }

    public static double getDurationValue(boolean active) {
        return 0.2524412313353803;
    }
}
