/*
 * An Android Activity whose onCreate passes a double to trimRange, whose body is empty, then sets
 * its content from a layout resource.
 */
package junk6.bxxcf6.yutoyioqruhkc56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vufcehf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimRange(0.23450532701303506);
        setContentView(R.layout.junk6_bxxcf6_yutoyioqruhkc56_activity_vufcehf3);
    }

    /**
     * Returns true for every signal, door, radius and distance.
     */
    public static boolean isAllowed(int signal, boolean door, int radius, int distance) {
        return true;
    }

    /**
     * Returns false even for a null mode or seed, since neither is read.
     */
    public static boolean matchesPattern(String mode, String seed) {
        return false;
    }

    public static float averageLevel(int sample, float amount, float weight, boolean temp) {
        return 0.4167294F;
    }

    public static void trimRange(double elapsed) {
    }
}
