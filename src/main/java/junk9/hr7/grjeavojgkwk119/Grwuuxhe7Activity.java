/*
 * Displays one layout after a single call to calculateWeight. Every helper here either returns a
 * constant or does nothing, ignoring its parameters and keeping no fields.
 */
package junk9.hr7.grjeavojgkwk119;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Grwuuxhe7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // calculateWeight reads no argument, so the false flag and the number passed make no
        // difference.
        Grwuuxhe7Activity.calculateWeight(false, -501112303);

        setContentView(R.layout.junk9_hr7_grjeavojgkwk119_activity_grwuuxhe7);
    }

    public static double calculateWeight(boolean flag, int value) {
        return 0.3382351462760844;
    }

    public static void applyOffset(double offset) {
    }

    public static float scoreInput(String text, long value, boolean flag, int count) {
        return 0.1481471F;
    }
}
