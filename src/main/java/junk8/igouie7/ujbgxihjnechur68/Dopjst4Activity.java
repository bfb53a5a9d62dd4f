/*
 * Inflates its layout in onCreate and then calls formatName; the static helpers share no state and
 * return fixed values that ignore every argument, so the order of calls among them does not change
 * any result.
 */
package junk8.igouie7.ujbgxihjnechur68;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dopjst4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_igouie7_ujbgxihjnechur68_activity_dopjst4);
        // Runs after setContentView; its returned string is not kept.
        formatName("xhl");
    }

    public static float scaleRatio(double value, int base) {
        return 0.426408F;
    }

    public static String formatName(String label) {
        return "qnriatpkb";
    }

    public static String resolveTag(boolean force, String label) {
        return "gtpq";
    }


    public static long computeOffset(String label, boolean async, long epsilon, int count) {
        return 510885774963572750L;
    }

}
