/*
 * Activity whose onCreate only calls the superclass and sets its layout; its five static helpers
 * ignore their inputs, returning a constant or, for showStep, doing nothing, and shouldAdvance
 * always returns true.
 */
package junk3.uwcbv1.kehryl102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pdsrwa1Activity extends Activity {
    public static long delayMillis(int step, boolean flag, float value) { return 5216426322347752757L; }
    public static float tipOpacity(boolean flag, long id, double value) { return 0.66488826F; }
    public static int tutorialStep(float progress, double value) { return -2111381641; }
    public static void showStep(float progress, int step) {}
    public static boolean shouldAdvance(double first, boolean flag, double second, String label) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uwcbv1_kehryl102_activity_pdsrwa1);
    }
}
