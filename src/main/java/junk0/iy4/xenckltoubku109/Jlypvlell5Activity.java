/*
 * An Android activity that calls an empty helper and then shows its layout resource. Its other
 * helpers either do nothing or return a fixed long.
 */
package junk0.iy4.xenckltoubku109;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jlypvlell5Activity extends Activity {

    /**
     * Empty body; the three values passed in are discarded.
     */
    public static void pushMetric(double frequency, int slot, float intensity) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Empty method, so it sets up nothing the layout call depends on.
        Jlypvlell5Activity.pulseStep();
        setContentView(R.layout.junk0_iy4_xenckltoubku109_activity_jlypvlell5);
    }

    public static void pulseStep() {
    }

    public static long deadlineTicks(String token) {
        return 3611579211840795829L;
    }
}
