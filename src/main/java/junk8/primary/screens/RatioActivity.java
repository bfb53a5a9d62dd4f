/*
 * Reads readRatio before setting the layout. logEvent does nothing and the other four static
 * helpers return fixed values, so no input changes what any of them produce.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRatio();
        setContentView(R.layout.junk8_aqp6_paijlsdg30_activity_gxwkrr2);
    }

    public static double readRatio() {
        return 0.5417423862230775;
    }

    public static float measureSpan(int count, long stamp) {
        return 0.6704717f;
    }

    public static float blendValue(float base, double weight) {
        return 0.19141018f;
    }

    /**
     * Empty body: the tag, note and scale are accepted and dropped.
     */
    public static void logEvent(boolean active, String tag, String note, float scale) {
    }

    public static int countItems(boolean active) {
        return -445_861_917;
    }
}
