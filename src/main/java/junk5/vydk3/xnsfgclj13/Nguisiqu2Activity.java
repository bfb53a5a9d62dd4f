/*
 * Displays a fixed layout when the activity starts, after onCreate calls estimateRate and ignores
 * its result. The helpers hold no fields and return constants or nothing, so calling them in any
 * order gives the same outcome.
 */
package junk5.vydk3.xnsfgclj13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nguisiqu2Activity extends Activity {

    /**
     * The body is empty, as is drawFrame's, so nothing is stored or drawn for any arguments.
     */
    public static void saveSnapshot(int x, long name, boolean key) {
    }

    public static float sampleFactor() {
        return 0.028310537F;
    }

    public static void drawFrame(double x, int name, int key) {
    }

    public static double estimateValue(double x, boolean name, boolean key) {
        return 0.7895712463633091;
    }

    /**
     * Returns one fixed double and reads none of x, name or key.
     */
    public static double estimateRate(double x, long name, float key) {
        return 0.2283027347730584;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(0.9567606146985965, -3110716909528711098L, 0.5060898F);
        setContentView(R.layout.junk5_vydk3_xnsfgclj13_activity_nguisiqu2);
    }
}
