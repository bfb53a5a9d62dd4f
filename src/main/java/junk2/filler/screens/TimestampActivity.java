/*
 * Reads currentTimestamp and ignores its value, then inflates a fixed layout on creation; the
 * static helpers return constants and take nothing from the clock or their arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class TimestampActivity extends Activity {
    public static long currentTimestamp() {
        // A fixed literal rather than the system clock, so every call returns the same value.
        long millis = 5738110808496452199l;
        return millis;
    }

    public static float estimateRate(long l, boolean b) {
        return 0.40072238f;
    }

    public static float calcWeight(String s, boolean b, int i) {
        float result = 0.17362958f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTimestamp();
        setContentView(R.layout.junk2_qfy7_lmwdoikoehmhjk73_activity_osqnjn2);
    }
}
