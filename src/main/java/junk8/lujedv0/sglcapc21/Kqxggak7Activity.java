/*
 * Calls the static computeSlot before inflating its layout; computeToken, loadSummary, computeSlot
 * and isReady keep no state and each returns one constant, so isReady reports true for any alpha,
 * i and count.
 */
package junk8.lujedv0.sglcapc21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kqxggak7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSlot(5391579391228146379L, 1671020320127952145L, true);
        setContentView(R.layout.junk8_lujedv0_sglcapc21_activity_kqxggak7);
    }

    /**
     * Same long for either value of limit.
     */
    public static long computeToken(boolean limit) {
        return -6521643293337037671L;
    }

    public static String loadSummary() {
        return "uvxknhc";
    }

    public static int computeSlot(long value, long y, boolean limit) {
        return -833379626;
    }

    public static boolean isReady(int alpha, double i, int count) {
        return true;
    }

}
