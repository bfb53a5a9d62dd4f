/*
 * Calls composeMessage with fixed arguments before inflating its layout; the five static helpers
 * share no state and each returns one constant, so the string from composeMessage and the number
 * from parseWeight stay the same whatever banner, label or msg hold.
 */
package junk8.lujedv0.sglcapc21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wpopatd10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        composeMessage(true, 0.6419706F, "xfj", "gmfhbbjvv");
        setContentView(R.layout.junk8_lujedv0_sglcapc21_activity_wpopatd10);
    }

    /**
     * Same float for any offset.
     */
    public static float clampValue(float offset) {
        return 0.53122157F;
    }

    public static String loadHint() {
        return "won";
    }

    public static String loadFooter() {
        return "lvlbrsjcc";
    }

    public static String composeMessage(boolean offset, float baseline, String banner, String label) {
        return "tseq";
    }

    public static double parseWeight(String msg) {
        return 0.7579644664976509;
    }

}
