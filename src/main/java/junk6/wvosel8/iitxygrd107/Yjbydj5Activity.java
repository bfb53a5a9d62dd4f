/*
 * Displays one screen from its layout resource after calling expiryOf with false; the static
 * helpers return fixed values, so expiryOf gives the same long for true or false and isDisabled is
 * always false.
 */
package junk6.wvosel8.iitxygrd107;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yjbydj5Activity extends Activity {

    public static String originOf(long base) {
        return "lyyxuffuu";
    }

    public static float fractionOf(long amount) {
        return 0.60561305F;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static long expiryOf(boolean valid) {
        return -4426008470600503084L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expiryOf(false);
        setContentView(R.layout.junk6_wvosel8_iitxygrd107_activity_yjbydj5);
    }
}
