/*
 * Defines an Android screen that runs checkThreshold with a fixed string and float in onCreate and
 * then inflates its layout. The helpers hold no state and either return constants or do nothing.
 */
package junk7.nfu1.snqvequm64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mavposh3Activity extends Activity
{
    public static boolean checkThreshold(String input1, float input2)
    {
        return true;
    }

    public static int computeScore(double input1, String input2, String input3, boolean input4)
    {
        return -260402297;
    }

    public static void applyDelay(double delay)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold("xsko",0.55451524f);
        setContentView(R.layout.junk7_nfu1_snqvequm64_activity_mavposh3);
    }
}
