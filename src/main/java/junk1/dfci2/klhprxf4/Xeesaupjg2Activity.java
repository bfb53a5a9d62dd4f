/*
 * Checks canUndo before inflating the layout. The canvas, undo, stroke-count, ratio and smoothing
 * helpers either do nothing or return constants that their parameters do not affect.
 */
package junk1.dfci2.klhprxf4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xeesaupjg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canUndo(false);

        setContentView(R.layout.junk1_dfci2_klhprxf4_activity_xeesaupjg2);
    }

    public static void clearCanvas() {
    }

    /**
     * Returns false whether limitReached is true or false, so undo is reported unavailable in both
     * cases.
     */
    public static boolean canUndo(boolean limitReached) {
        return false;
    }

    /**
     * Returns a negative count for any timestamp, delta and flow.
     */
    public static int countStrokes(long timestamp, int delta, int flow) {
        return -483584483;
    }

    public static double ratioFor(float span) {
        return 0.6774607284412847;
    }

    public static boolean isSmoothed(float span, long flow, boolean locked) {
        return true;
    }
}
