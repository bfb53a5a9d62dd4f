/*
 * Displays one screen from its layout resource after calling deadlineOf; isBlank reports false for
 * every tag, including null or empty, and deadlineOf and rateOf return constants that ignore their
 * parameters.
 */
package junk6.wvosel8.iitxygrd107;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xtqkd6Activity extends Activity {

    public static boolean isBlank(String tag) {
        return false;
    }

    public static long deadlineOf(float vel, long span, boolean flag) {
        return 7097839273345913310L;
    }

    public static double rateOf(long dur, int step, float hint, int base) {
        return 0.9361915630424228;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadlineOf(0.12640393F, -5085345903574014410L, false);
        setContentView(R.layout.junk6_wvosel8_iitxygrd107_activity_xtqkd6);
    }
}
