/*
 * Reads a default spread and then shows its layout. The expiry, pressure, color and permission
 * checks are static helpers, and each returns a constant regardless of arguments.
 */
package junk0.yvxrck8.atpcb74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wqiokxm12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultSpread();

        setContentView(R.layout.junk0_yvxrck8_atpcb74_activity_wqiokxm12);
    }

    /**
     * Treats every deadline as expired, past or future alike.
     */
    public static boolean isExpired(long deadline) {
        return true;
    }

    public static double defaultSpread() {
        return 0.7719668383550476;
    }

    public static float paintPressure(boolean debug, long stamp, boolean strict, String label) {
        return 0.86689144F;
    }

    /**
     * The heavy flag does not change the index returned.
     */
    public static int colorIndex(boolean heavy) {
        return 1801645253;
    }

    /**
     * Returns false for all label, tag and flag combinations.
     */
    public static boolean canPaint(String label, boolean fast, String tag, boolean strict) {
        return false;
    }
}
