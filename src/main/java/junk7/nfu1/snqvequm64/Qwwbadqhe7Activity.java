/*
 * Defines an Android screen that sets its layout and afterwards calls formatReport with fixed
 * arguments, ignoring the returned string. isAllowed returns true for any input, and recordEvent
 * has an empty body.
 */
package junk7.nfu1.snqvequm64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qwwbadqhe7Activity extends Activity
{
    public static String formatReport(double input1, long input2)
    {
        return "mjvtdumic";
    }

    public static boolean isAllowed(String input1, int input2)
    {
        return true;
    }

    public static void recordEvent(String input1, double input2, int input3)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nfu1_snqvequm64_activity_qwwbadqhe7);
        formatReport(0.25441327072654096,7773558201878612524l);
    }
}
