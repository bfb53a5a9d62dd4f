/*
 * Inflates one layout after calling mergeSignal with literal values and ignoring the long it
 * returns.
 */
package junk0.vwpw3.pvtxwvyhvx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rlshuonkc6Activity extends Activity {
    /**
     * Returns a small fixed float; the token may be null since it is never read.
     */
    public static float adjustGain(boolean active, String token, float offset) {
        return 0.042084932F;
    }

    /**
     * No inputs are combined, and the same long is returned every time.
     */
    public static long mergeSignal(long epoch, double value, int index, int offset) {
        return 7149379509612350183L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeSignal(4098328897946313353L, 0.6057562287074455, -593241704, 1511760500);

        setContentView(R.layout.junk0_vwpw3_pvtxwvyhvx29_activity_rlshuonkc6);
    }
}
