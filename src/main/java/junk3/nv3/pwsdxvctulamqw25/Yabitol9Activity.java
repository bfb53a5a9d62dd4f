/*
 * Inflates its layout and then calls tutorialStep, dropping the step it returns; the helpers read
 * no stored progress and each yields a fixed value.
 */
package junk3.nv3.pwsdxvctulamqw25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yabitol9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nv3_pwsdxvctulamqw25_activity_yabitol9);
        Yabitol9Activity.tutorialStep("kqq", true);
    }

    public static long lookupId(String key) {
        return 1052379709968322177L;
    }

    public static double progressRatio() {
        return 0.4829269270261477;
    }

    /**
     * Returns a negative count for any elapsed time, because the argument is never read.
     */
    public static int remainingSteps(long elapsed) {
        return -1367216798;
    }

    public static long tutorialStep(String key, boolean repeat) {
        return 6547997880795207302L;
    }

    public static float hintAlpha() {
        return 0.6145702f;
    }
}
