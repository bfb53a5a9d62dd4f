/*
 * Shows its layout on creation after calling isEnabled, whose false result decides nothing. The
 * helpers return constants without reading their arguments, so none of them depends on time, input
 * or shared state.
 */
package junk5.vydk3.xnsfgclj13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Orkfwwk8Activity extends Activity {

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns one fixed long for all inputs, including a null label.
     */
    public static long parseDuration(float x, boolean name, String label) {
        return -1409585958343107553L;
    }

    public static boolean hasOverflow(double x, int name, float label) {
        return false;
    }

    /**
     * The value is a constant and is not read from any clock, so repeated calls return equal
     * values.
     */
    public static long currentTimestamp() {
        return 7136163688582448516L;
    }

    public static float computeDistance(String x, String name, double label) {
        return 0.011821568F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not checked, so the layout is set whether this returns true or false.
        isEnabled();
        setContentView(R.layout.junk5_vydk3_xnsfgclj13_activity_orkfwwk8);
    }
}
