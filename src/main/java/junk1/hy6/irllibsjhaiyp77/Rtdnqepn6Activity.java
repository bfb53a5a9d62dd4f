/*
 * Only sets its layout in onCreate. The helpers return constants, or in the case of flushQueue do
 * nothing, so no queue or channel state exists here.
 */
package junk1.hy6.irllibsjhaiyp77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rtdnqepn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hy6_irllibsjhaiyp77_activity_rtdnqepn6);
    }

    public static double estimateCost(long jitter, long extra, long base) {
        return 0.39658110106714795;
    }

    /**
     * The body is empty, so any index, negative or out of range, is accepted without effect.
     */
    public static void flushQueue(boolean resume, int index) {
    }

    public static float mixChannel(int left, int right, int center) {
        return 0.6450601f;
    }

    public static float baseSpeed() {
        return 0.8449631f;
    }
}
