/*
 * Inflates one layout and then calls logMessage, whose body is empty, so the call writes nothing.
 * The other helpers return fixed values (computeCode a constant int, isInRange false for any
 * input) and share no state.
 */
package junk9.hr7.grjeavojgkwk119;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nxfhudkhd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_hr7_grjeavojgkwk119_activity_nxfhudkhd6);
        Nxfhudkhd6Activity.logMessage("owc", false, 329900175);
    }

    public static void logMessage(String prefix, boolean flag, int code) {
    }

    public static int computeCode() {
        return 638979702;
    }

    public static boolean isInRange(double value) {
        return false;
    }

    public static void updateDisplay(float value, boolean flag, String text, int count) {
    }
}
