/*
 * Scores four constant arguments before inflating a fixed layout on creation, discarding the
 * score; each helper returns a fixed string or int regardless of input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class ScoreActivity extends Activity {
    public static String describeMode(boolean b) {
        return "vfm";
    }

    public static int parseLevel(String s) {
        return -1048808097;
    }

    /**
     * The arguments never reach the result: every call yields the same positive score.
     */
    public static int scoreValue(double d, float f, long l, float f2) {
        return 381054815;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue(0.1040442376665689,
            0.6412209f,
            -4534328887661303339l,
            0.22074902f);
        setContentView(R.layout.junk2_qfy7_lmwdoikoehmhjk73_activity_ollvrpu6);
    }
}
