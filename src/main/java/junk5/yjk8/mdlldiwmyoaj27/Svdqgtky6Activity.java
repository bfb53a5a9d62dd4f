/*
 * An Android Activity whose onCreate runs the platform setup, sets its content from a layout
 * resource, and only then calls formatCode; every static helper returns a fixed value and keeps no
 * state.
 */
package junk5.yjk8.mdlldiwmyoaj27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Svdqgtky6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_yjk8_mdlldiwmyoaj27_activity_svdqgtky6);
        formatCode(-305832902, 0.9787289F);
    }

    /**
     * Returns false for any sig, null included, since sig is never read.
     */
    public static boolean isValid(String sig) {
        return false;
    }

    public static String formatCode(int mask, float ratio) {
        return "mvwely";
    }

    public static int countItems(boolean active, String label, boolean max, long current) {
        return -1396109579;
    }

    public static long deriveSeed(long scale, float rise, double slide, float offset) {
        return 9031205232276909087L;
    }

    public static double fetchScore() {
        return 0.1872904862075898;
    }
}
