/*
 * Calls the static readRatio before inflating its layout; the other static helpers, like
 * readRatio, hold no state and return constants that ignore their arguments.
 */
package junk8.lujedv0.sglcapc21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Efsielvn8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRatio();
        setContentView(R.layout.junk8_lujedv0_sglcapc21_activity_efsielvn8);
    }

    public static float readRatio() {
        return 0.45307815F;
    }

    public static int countEnabled(boolean record) {
        return -1449941148;
    }

    public static double computeWeight(double y, float base) {
        return 0.6880642767914359;
    }

    public static int indexOfKey(String tag, boolean debug, double base) {
        return -533477243;
    }

    /**
     * Returns the same int for any offset, for example 0.5 or 100.
     */
    public static int roundToSteps(float offset) {
        return 1691677771;
    }

}
