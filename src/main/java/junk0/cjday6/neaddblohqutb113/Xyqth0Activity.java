/*
 * An Android activity that shows one layout resource when it is created. Its static helpers ignore
 * their inputs and either do nothing or return a fixed value.
 */
package junk0.cjday6.neaddblohqutb113;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xyqth0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The method called here has an empty body, so it leaves nothing behind for the layout
        // call that follows.
        Xyqth0Activity.dispatchEvent(0.26726211782269980000d, 0.55162223112935290000d, "eujk");
        setContentView(R.layout.junk0_cjday6_neaddblohqutb113_activity_xyqth0);
    }

    public static void dispatchEvent(double intensity, double level, String token) {
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isEnabled(double frequency, long timeMarker, int slot, int count) {
        return true;
    }

    public static String titleText(long timeMarker, boolean isActive) {
        return "vdeuheeh";
    }
}
