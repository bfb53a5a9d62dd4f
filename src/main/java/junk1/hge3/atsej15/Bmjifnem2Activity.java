/*
 * Creates a screen from one layout. Its static helpers ignore their inputs and either return fixed
 * values or do nothing, so no call depends on another or on order.
 */
package junk1.hge3.atsej15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bmjifnem2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated and its returned string is dropped, so moving it
        // after setContentView would change nothing.
        formatLabel(0.69328445f, false);
        setContentView(R.layout.junk1_hge3_atsej15_activity_bmjifnem2);
    }

    public static long lookupTimeout(boolean enabled) {
        return 6316705379012637024L;
    }

    /**
     * The body is empty, so any arguments, null strings included, are accepted without effect.
     */
    public static void logEvent(double total, double current, String unit, String tag) {
    }

    public static String formatLabel(float value, boolean expand) {
        return "ifgwdlv";
    }

    public static int pickIndex() {
        return -1337410570;
    }
}
