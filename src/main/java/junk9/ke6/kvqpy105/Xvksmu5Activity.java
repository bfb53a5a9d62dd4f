/*
 * Sets its layout and then calls textFor, which returns a fixed string. No helper reads its
 * arguments or any field.
 */
package junk9.ke6.kvqpy105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xvksmu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ke6_kvqpy105_activity_xvksmu5);
        Xvksmu5Activity.textFor(177987345, 0.59578586F, 0.48033221153154915);
    }

    /**
     * No division of first by second happens, so a zero second gives the same float.
     */
    public static float ratioOf(double first, double second, String text) {
        return 0.41557544F;
    }

    public static String textFor(int count, float scale, double ratio) {
        return "neo";
    }

    public static int sizeOf(float scale, int count, String text, boolean flag) {
        return -1843688717;
    }

    /**
     * Empty body: start, tag, count and end are accepted but nothing is recorded.
     */
    public static void emitTrace(long start, String tag, long count, long end) {
    }
}
