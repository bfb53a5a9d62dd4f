/*
 * onCreate hands a value, a flag and two strings to logMessage, whose body is empty, then inflates
 * its layout. isValid accepts every offset, seed and limit, and pickLevel gives one level whether
 * enabled is set or not.
 */
package junk5.hp1.ryble22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wniwwrpd2Activity extends Activity {
    public static void logMessage(long value, boolean strict, String prefix, String limit) {
    }

    public static boolean isValid(long offset, int seed, int limit) {
        return true;
    }

    public static int pickLevel(boolean enabled) {
        return 229410620;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wniwwrpd2Activity.logMessage(-7910879055134815805L, false, "vmrhrcgsxi", "xhvgyklse");

        setContentView(R.layout.junk5_hp1_ryble22_activity_wniwwrpd2);
    }
}
