/*
 * Displays a single layout screen. Its four static helpers each return one fixed value whatever
 * arguments they get. onCreate calls only buildLabel and does not keep the returned string before
 * it inflates the layout.
 */
package junk5.hlh7.gxied47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gacxxqd10Activity extends Activity {
    public static String buildLabel(String base, int value, float factor) {
        return "pooypq";
    }

    public static float scaleSpan(long length) {
        return 0.11832988F;
    }

    public static float measureWeight(float ratio, int value) {
        return 0.36774963F;
    }

    /**
     * Returns the same count for any offset, duration or interval, a zero duration included.
     */
    public static int countSteps(float offset, long duration, float interval) {
        return 76309889;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Gacxxqd10Activity.buildLabel("udhygpm", 767960607, 0.891695F);

        setContentView(R.layout.junk5_hlh7_gxied47_activity_gacxxqd10);
    }
}
