/*
 * An Android screen that sets its layout and then calls weighFloat with fixed arguments, ignoring
 * the float it returns. Every static helper here ignores its parameters: resetWeight has an empty
 * body, and each of the others returns one constant.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class FloatWeighActivity extends Activity
{
    public static void resetWeight(float level) {
    }

    public static boolean isActive() {
        return false;
    }

    public static double measureDouble(String label, long stamp) {
        return 0.5702693559180753;
    }

    public static int getCode() {
        return -644280948;
    }

    public static float weighFloat(double baseline, long step, String extra) {
        return 0.42001635f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk6_gktguv8_dpdunnpdl43_activity_tddxv7);
        weighFloat(0.09366397684383476, 843441370376075956L, "ddq");
    }
}
