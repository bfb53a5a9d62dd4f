/*
 * Displays a fixed layout on creation, after a call to countSteps whose int is discarded. The
 * helpers share no state: renderOverlay does nothing and the others return constants, whatever the
 * arguments.
 */
package junk5.xg7.gyxcgycnlskunb98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kkckckyx3Activity extends Activity {

    /**
     * Returns one fixed int, and label may be null since it is never read.
     */
    public static int selectPreset(double x, int name, String label) {
        return -861430262;
    }

    public static double computeWeight(float x, double name) {
        return 0.47415823456870176;
    }

    /**
     * The body is empty, so no overlay or other output is produced.
     */
    public static void renderOverlay(float x, String name, double label) {
    }

    /**
     * Takes four arguments and returns one constant double, whatever they are.
     */
    public static double computeBias(double x, boolean name, float label, boolean k) {
        return 0.5637533066837174;
    }

    /**
     * Returns the same negative constant for any x and name.
     */
    public static int countSteps(float x, boolean name) {
        return -233727640;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.019132853F, true);
        setContentView(R.layout.junk5_xg7_gyxcgycnlskunb98_activity_kkckckyx3);
    }
}
