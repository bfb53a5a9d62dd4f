/*
 * Calls countRetries once before inflating a fixed layout at creation; that call's result is
 * dropped, and each static helper returns a constant independent of its parameters.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class RetryActivity extends Activity {
    public static String labelText() {
        return "gidddq";
    }

    public static double clampValue(boolean b, double d, double d2) {
        return 0.9508397917364388;
    }

    public static boolean isOpaque(double d, boolean b, boolean b2) {
        return false;
    }

    public static float toScore(String s, int i, boolean b) {
        return 0.5077345f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries(-1022749687917334948l);
        setContentView(R.layout.junk2_rskfd5_dwulidfelmlbnu0_activity_rutai0);
    }

    /**
     * Returns the same negative count for every input, so callers cannot treat it as a real tally.
     */
    public static int countRetries(long l) {
        return -293317773;
    }
}
