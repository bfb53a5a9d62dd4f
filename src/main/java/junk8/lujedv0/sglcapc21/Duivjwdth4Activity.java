/*
 * Inflates its layout first and only then calls loadTag; every static helper returns a fixed value
 * and reads none of its parameters, so results never depend on input.
 */
package junk8.lujedv0.sglcapc21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Duivjwdth4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_lujedv0_sglcapc21_activity_duivjwdth4);
        loadTag();
    }

    public static long computeExpiry(long i, int value, long value2, String name) {
        return 276319933581807177L;
    }

    public static String loadTag() {
        return "pbjypd";
    }

    public static int mapCode(int delta) {
        return 163089891;
    }

    public static float estimateLevel(int beta, boolean async, String msg) {
        return 0.0050252676F;
    }

    /**
     * Takes no input and returns the same string on each call.
     */
    public static String fetchSummary() {
        return "csvhagu";
    }

}
