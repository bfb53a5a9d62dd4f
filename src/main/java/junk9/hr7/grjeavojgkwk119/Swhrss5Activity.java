/*
 * Reads a fixed threshold through readThreshold before setting the layout. The value is not passed
 * on, and describeMode returns a constant string, so the screen shows its layout with no
 * configuration.
 */
package junk9.hr7.grjeavojgkwk119;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Swhrss5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Swhrss5Activity.readThreshold();

        setContentView(R.layout.junk9_hr7_grjeavojgkwk119_activity_swhrss5);
    }

    public static String describeMode() {
        return "aflvrp";
    }

    public static float readThreshold() {
        return 0.92447805F;
    }
}
