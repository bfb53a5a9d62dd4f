/*
 * Displays its layout on creation and then calls scaleFactor, ignoring the double it returns. Each
 * helper either returns a fixed value or does nothing, whatever arguments it gets.
 */
package junk5.vydk3.xnsfgclj13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Egkfs4Activity extends Activity {

    /**
     * Returns the same double for any x and name, including a null name, since neither is read.
     */
    public static double scaleFactor(float x, String name) {
        return 0.1366262260056157;
    }

    public static double measureWeight(long x, float name) {
        return 0.07000330210014227;
    }

    public static boolean checkEnabled(double x, boolean name) {
        return true;
    }

    /**
     * The body is empty, as is reset's, so calling either one has no effect.
     */
    public static void applyOffset(long x, long name, double key, String metric) {
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vydk3_xnsfgclj13_activity_egkfs4);
        scaleFactor(0.5331643F, "riunxlwxb");
    }
}
