/*
 * Calls isDarkMode, which always returns false and whose result is not used, and then shows its
 * layout. ratioOf and nameFor return fixed values and ignore their arguments.
 */
package junk1.hy6.irllibsjhaiyp77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fiejl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDarkMode();
        setContentView(R.layout.junk1_hy6_irllibsjhaiyp77_activity_fiejl4);
    }

    public static double ratioOf(float zoom) {
        return 0.9632160976231727;
    }

    public static String nameFor(int length, boolean exclude) {
        return "afxhuc";
    }

    public static boolean isDarkMode() {
        return false;
    }
}
