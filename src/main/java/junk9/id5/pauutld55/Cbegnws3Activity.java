/*
 * Calls sampleRate, which returns a constant double, then inflates its layout.
 */
package junk9.id5.pauutld55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cbegnws3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cbegnws3Activity.sampleRate();

        setContentView(R.layout.junk9_id5_pauutld55_activity_cbegnws3);
    }

    /**
     * Accepts any combination of doubles, scale and text: the result is true without inspecting
     * them, even when text is null.
     */
    public static boolean verifyInput(double first, float scale, double second, String text) {
        return true;
    }

    public static double sampleRate() {
        return 0.8488111541715275;
    }

    /**
     * Neither long nor the flag influences the returned int.
     */
    public static int mixCounter(long first, long second, boolean flag) {
        return -349342795;
    }
}
