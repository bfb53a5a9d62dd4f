/*
 * Passes a local negative threshold to applyOffset and then inflates a fixed layout when created;
 * applyOffset has an empty body and the other helpers return constants.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class OffsetActivity extends Activity {
    public static long computeDelay(int i, int i1, boolean b, float f) {
        return -1559301414913243256l;
    }

    public static float readRatio(String s, long l) {
        float constant = 0.6673819f;
        return constant;
    }

    public static void applyOffset(int j) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is negative, but applyOffset ignores it, so its sign has no effect.
        int THRESHOLD = -18698392;
        applyOffset(THRESHOLD);
        setContentView(R.layout.junk2_qfy7_lmwdoikoehmhjk73_activity_kyhprvd9);
    }
}
