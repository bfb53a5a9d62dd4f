/*
 * An Android Activity whose onCreate calls isEnabled after the platform setup and then sets its
 * content from a layout resource.
 */
package junk5.yjk8.mdlldiwmyoaj27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mgkuybtxf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk5_yjk8_mdlldiwmyoaj27_activity_mgkuybtxf0);
    }

    public static void logEvent(String message, boolean urgent, int length) {
    }

    /**
     * Returns one fixed float; message is never read, so a null message is accepted.
     */
    public static float sampleRate(int pos, int length, String message, boolean urgent) {
        return 0.26572603F;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long nextToken(boolean active, long counter, String label) {
        return -2362717152501024719L;
    }
}
