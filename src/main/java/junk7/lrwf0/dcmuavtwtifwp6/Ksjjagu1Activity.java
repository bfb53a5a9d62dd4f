/*
 * Shows one fixed layout. onCreate passes two strings and a negative count to joinSegments and
 * discards the joined text before inflating the layout.
 */
package junk7.lrwf0.dcmuavtwtifwp6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ksjjagu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinSegments("rxyau", -594368299, "wkayrwkijh");
        setContentView(R.layout.junk7_lrwf0_dcmuavtwtifwp6_activity_ksjjagu1);
    }

    public static void adjustLevels(double first, double second, boolean flag) {
    }

    public static int getMaxRetries() {
        return 1467953185;
    }

    public static void dispatchAction(boolean flag, int code) {
    }

    /**
     * A negative count is accepted because count is never read, and head and tail do not appear in
     * the result.
     */
    public static String joinSegments(String head, int count, String tail) {
        return "gccplcp";
    }
}
