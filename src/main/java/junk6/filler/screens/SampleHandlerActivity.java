/*
 * An Android screen that calls handleSample with fixed arguments and then sets its layout. Three
 * of the five static methods have empty bodies. computeRatio and hashText return constants, so
 * hashText gives the same int for any text, including null, because it never reads its argument.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class SampleHandlerActivity extends Activity
{
    public static void handleToggle(boolean includeEmpty) {
    }

    public static double computeRatio(double count, double baseline, boolean extra, String label) {
        return 0.8671635402822594;
    }

    public static int hashText(String text) {
        return 866503184;
    }

    public static void handleEvent(int factor, long step, boolean featureOn) {
    }

    public static void handleSample(float source, long step, float baseline, float scale) {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleSample(0.59610325f, 3607319666171056438L, 0.5039563f, 0.25211042f);
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_yflqqyk10);
    }
}
