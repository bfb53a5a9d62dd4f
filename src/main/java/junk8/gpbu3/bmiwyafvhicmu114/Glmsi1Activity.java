/*
 * Activity that calls isAcceptedState before showing its layout; refreshView is empty and the
 * other helpers return literals, so isVisibleState and isAcceptedState report false for every
 * input.
 */
package junk8.gpbu3.bmiwyafvhicmu114;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Glmsi1Activity extends Activity {

    public static void refreshView() {
    }

    public static boolean isVisibleState(int idValue) {
        return false;
    }

    public static long getStampTime(double ratioCount) {
        return -8170266264226083394l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields false for these arguments as for any others, and changes nothing before
        // setContentView runs.
        isAcceptedState(0.9046508f, true, 0.93591624f, 89492804);
        setContentView(R.layout.junk8_gpbu3_bmiwyafvhicmu114_activity_glmsi1);
    }

    public static boolean isAcceptedState(float factorValue, boolean visible, float thresholdValue, int totalValue) {
        return false;
    }
}
