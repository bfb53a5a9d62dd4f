/*
 * Defines an Android screen whose onCreate calls calculateOffset with fixed arguments before
 * inflating its layout. The five static helpers each return one constant and ignore their
 * parameters, so no call depends on another or on order.
 */
package junk7.nfu1.snqvequm64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ewabhludq9Activity extends Activity
{
    public static float blendAlpha(float input1, float input2, boolean input3, boolean input4)
    {
        return 0.23158878f;
    }

    public static int calculateOffset(float input1, double input2, String input3, boolean input4)
    {
        return -1914154112;
    }

    public static boolean validateInput(int input1, long input2, String input3)
    {
        return true;
    }

    public static String getHint()
    {
        return "vtalufwqi";
    }

    public static int resolveLimit(boolean input1, double input2)
    {
        return -1217129929;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only calculateOffset runs here, and its int result is not kept.
        calculateOffset(0.270536f,0.867396786266438,"ohemywlffl",false);
        setContentView(R.layout.junk7_nfu1_snqvequm64_activity_ewabhludq9);
    }
}
