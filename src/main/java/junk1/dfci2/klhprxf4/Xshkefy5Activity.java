/*
 * Looks up a scale for a fixed density and prefix, then sets the content view. applySize has an
 * empty body and delayFor returns a constant.
 */
package junk1.dfci2.klhprxf4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xshkefy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor(0.2743081F, "eidnxo");

        setContentView(R.layout.junk1_dfci2_klhprxf4_activity_xshkefy5);
    }

    public static void applySize(int flow, float density, int level) {
    }

    /**
     * density and prefix do not affect the result, so 0.2743081F with any prefix gives
     * 0.38457476935730306.
     */
    public static double scaleFor(float density, String prefix) {
        return 0.38457476935730306;
    }

    public static long delayFor(boolean urgent) {
        return 4214344496166669696L;
    }
}
