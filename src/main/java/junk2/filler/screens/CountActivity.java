/*
 * Inflates a fixed layout on creation and then calls countItems, ignoring its result; all five
 * static helpers return constants and read neither their arguments nor any shared state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class CountActivity extends Activity {
    public static int sumTotal(long l, double d, double d2) {
        return 1533575323;
    }

    public static String defaultName() {
        return "rhqsyqmblo";
    }

    public static String buildKey(double d, boolean b, boolean b2) {
        return "xjatwcx";
    }

    public static int countItems() {
        return 1331426696;
    }

    public static float blendAlpha(int i, int i2) {
        return 0.54197836f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qfy7_lmwdoikoehmhjk73_activity_tbfegiui4);
        // Runs after setContentView; since countItems only returns a constant, this call has no
        // effect on the screen.
        countItems();
    }
}
