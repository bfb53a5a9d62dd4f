/*
 * Sets a fixed layout when the activity is created. Each static helper returns a constant or
 * nothing without reading its parameters. onCreate calls describeMode before setContentView and
 * drops the string it returns.
 */
package junk5.vydk3.xnsfgclj13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Enwmavibs7Activity extends Activity {

    /**
     * Returns the same string literal for every input, and label is never dereferenced, so null is
     * accepted.
     */
    public static String describeMode(int x, long name, String label) {
        return "vgsgbxxhy";
    }

    public static String formatLabel(String x, boolean name, long label) {
        return "uci";
    }

    public static float calculateRatio(long x, long name, boolean label) {
        return 0.609964F;
    }

    /**
     * The body is empty, so the call has no effect for any arguments.
     */
    public static void notifyUser(String x, String name, String label) {
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has no side effects, so the layout inflated next does not depend on it.
        describeMode(-777390140, -6223084323704002711L, "qccoiynhx");
        setContentView(R.layout.junk5_vydk3_xnsfgclj13_activity_enwmavibs7);
    }
}
