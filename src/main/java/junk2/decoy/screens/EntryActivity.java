/*
 * Records an entry through recordEntry and then inflates a fixed layout when created; recordEntry
 * has an empty body, and the other static helpers return constants whatever they are passed.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class EntryActivity extends Activity {
    public static int roundCount(double d) {
        return 1957469556;
    }

    public static double scaleFactor(boolean b) {
        return 0.19108208326538523;
    }

    public static String makeSlug(double d, float f, int i) {
        return "qrbpoelwgu";
    }

    public static boolean isInRange(double d, float f, float f1) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set; the number and string go to a method that does nothing
        // with them.
        recordEntry(1953008693, "uqplvfgqi");
        setContentView(R.layout.junk2_rskfd5_dwulidfelmlbnu0_activity_agcttwt1);
    }

    public static void recordEntry(int i, String s) {
    }
}
