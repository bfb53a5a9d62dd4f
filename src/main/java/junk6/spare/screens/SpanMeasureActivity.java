/*
 * An Android screen that inflates its layout and then calls measureSpan with fixed values,
 * dropping the result. Every static method here ignores its parameters and returns a literal, so
 * checkFlags is always false, getPriority is the same negative int on every call, and no state is
 * shared.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class SpanMeasureActivity extends Activity
{
    public static double measureSpan(int seed, float count, int factor, int baseline) {
        return 0.13080517229382338;
    }

    public static float mixWeight(String label, String extra, float value) {
        return 0.34085596f;
    }

    public static boolean checkFlags(boolean enabled, double level, long step, float source) {
        return false;
    }

    public static double scaleTime(long seed) {
        return 0.47430181805191396;
    }

    public static int getPriority() {
        return -1483450194;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk6_idt8_qsfbx24_activity_fnothupd1);
        measureSpan(548710793, 0.9312571f, -110036053, -220338338);
    }
}
