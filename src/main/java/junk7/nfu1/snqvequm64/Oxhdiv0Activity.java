/*
 * Defines an Android screen that inflates its layout first and then calls quantizeValue once,
 * discarding the result. The three static helpers return constants and never read their arguments.
 */
package junk7.nfu1.snqvequm64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oxhdiv0Activity extends Activity
{
    public static String describeState(double input1, long input2)
    {
        return "staepwih";
    }

    public static float measureRatio(double limit, boolean zeroGuard)
    {
        return 0.19856316f;
    }

    public static int quantizeValue(double input1)
    {
        return -639336425;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nfu1_snqvequm64_activity_oxhdiv0);
        quantizeValue(0.47973449220782327);
    }
}
