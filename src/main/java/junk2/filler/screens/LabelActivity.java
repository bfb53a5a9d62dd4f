/*
 * Builds a label from three constant arguments and drops it, then inflates a fixed layout on
 * creation; the other helpers either do nothing or return constants, with no shared fields.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class LabelActivity extends Activity {
    public static boolean isReady() {
        boolean ready = true;
        return ready;
    }

    public static void adjustFlags(boolean b, long l, boolean b2) {
    }

    public static void logEvent(String tag, int level, int code) {
    }

    /**
     * Returns one fixed string whatever numbers are given, so the label never reflects its inputs.
     */
    public static String buildLabel(int i, double d, float f) {
        return "hsaxj";
    }

    public static double measureRatio() {
        return 0.9492215940071503;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(984981150,
            0.67983423163761,
            0.8074869f);
        setContentView(R.layout.junk2_qfy7_lmwdoikoehmhjk73_activity_hbukvfc3);
    }
}
