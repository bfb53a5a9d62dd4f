/*
 * Inflates one layout on creation. The static compute and get helpers return constants and
 * applySettings has an empty body, so the call made from onCreate changes no state and the layout
 * is the only visible result.
 */
package junk2.ybb2.vgfcjxnofbc49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dyiug2Activity extends Activity {

    public static double computeWeight(boolean first, boolean second, boolean third, float scale) {
        return 0.6352112500395504;
    }

    public static double computeScore(String label, double value, long stamp, String tag) {
        return 0.3284191144138634;
    }

    /**
     * Since none of the arguments is read, a null name or tag returns normally.
     */
    public static int computeIndex(String name, String tag, int count) {
        return -1486217815;
    }

    public static String getHeading() {
        return "uqnehdr";
    }

    /**
     * Empty body: neither the stamp nor the scale is stored or applied anywhere.
     */
    public static void applySettings(long stamp, float scale) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applySettings(8109546410048496817L, 0.15572876f);

        setContentView(R.layout.junk2_ybb2_vgfcjxnofbc49_activity_dyiug2);
    }
}
