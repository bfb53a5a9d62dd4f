/*
 * Shows one fixed layout when the Android screen is created. Its static helpers ignore their
 * arguments and return fixed values, and onCreate calls none of them.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class BaselineActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls the framework's onCreate first, as every Activity subclass must before it sets its
        // content.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_aqp6_paijlsdg30_activity_nvmfj8);
    }

    public static double weightedLevel(int bias, float noise, boolean enabled) {
        return 0.4793721077688414;
    }

    public static float baseline() {
        return 0.4088561f;
    }

    public static int bucketCount(long stamp, float ratio, String tag, double weight) {
        return -398_636_262;
    }

    public static void resetState(long stamp, float level, boolean active) {
    }
}
