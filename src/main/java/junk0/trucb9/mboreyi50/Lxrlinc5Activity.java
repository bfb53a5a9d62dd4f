/*
 * Shows one layout. onCreate first calls applyAdjustment with literal values, and that method has
 * an empty body, so the screen content comes only from the layout resource.
 */
package junk0.trucb9.mboreyi50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lxrlinc5Activity extends Activity {
    public static void applyAdjustment(String output, float flag, double epoch, int value) {}

    /**
     * Returns the same negative int on every call.
     */
    public static int getRetryLimit() {
        return -1473372976;
    }

    /**
     * Returns true for any combination of arguments, including a null token, since none of them is
     * read.
     */
    public static boolean isReady(boolean flag, String token, long handle, float offset) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAdjustment("bpku", 0.95773745F, 0.14871755081675953, 414327653);

        setContentView(R.layout.junk0_trucb9_mboreyi50_activity_lxrlinc5);
    }
}
