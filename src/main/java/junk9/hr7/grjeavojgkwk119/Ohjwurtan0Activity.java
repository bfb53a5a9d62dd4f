/*
 * Sets its layout first, then calls blendValues, which returns one fixed float rather than mixing
 * its two inputs. handleEvent and refreshCache have empty bodies, and nextSequence returns the
 * same number on each call, so there is no counter to advance.
 */
package junk9.hr7.grjeavojgkwk119;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ohjwurtan0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_hr7_grjeavojgkwk119_activity_ohjwurtan0);
        Ohjwurtan0Activity.blendValues(0.27170146F, 0.08235371F);
    }

    public static void handleEvent(boolean flag, float value, int code, String name) {
    }

    public static float blendValues(float first, float second) {
        return 0.1773017F;
    }

    public static void refreshCache() {
    }

    public static int nextSequence() {
        return -1283699431;
    }
}
