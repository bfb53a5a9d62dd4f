/*
 * Displays one screen from its layout resource without calling any static helper; applyScale,
 * adjustLayout and logEvent have empty bodies, while sampleTime and offsetTime return fixed longs
 * regardless of arguments.
 */
package junk6.wt1.brhbsp62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cmdmg1Activity extends Activity {

    public static void applyScale(float proportion) {
    }

    public static long sampleTime(long start, double duration, long interval, float jitter) {
        return 8474666324588061561L;
    }

    public static void adjustLayout(float widthRatio, double heightRatio, float padding) {
    }

    public static void logEvent(String tag, long elapsedTime) {
    }

    /**
     * No arithmetic is done on baseTime, so large values cannot overflow here.
     */
    public static long offsetTime(long baseTime) {
        return 5710289044662006097L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wt1_brhbsp62_activity_cmdmg1);
    }
}
