/*
 * An Android screen that sets its layout and afterwards calls countSteps, dropping the int result.
 * countSteps, readRate and both format methods return literals, so formatText returns the same
 * string for any args, null included.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class StepCountActivity extends Activity
{
    public static int countSteps(double factor) {
        return -43211992;
    }

    public static String formatCode(int input, double scale, float input0) {
        return "qxsdgn";
    }

    public static float readRate(String tag) {
        return 0.73755777f;
    }

    public static String formatText(boolean includeEmpty, String args) {
        return "gqlve";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_tnksbjbr13);
        countSteps(0.635531672802427);
    }
}
