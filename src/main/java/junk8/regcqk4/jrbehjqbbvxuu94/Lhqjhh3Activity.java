/*
 * Shows a fixed layout after a no-argument helper call whose long result is thrown away. The
 * remaining helpers do nothing or return false.
 */
package junk8.regcqk4.jrbehjqbbvxuu94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lhqjhh3Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effects, so moving or dropping this call leaves the activity unchanged.
        constantLong();
        setContentView(R.layout.junk8_regcqk4_jrbehjqbbvxuu94_activity_lhqjhh3);
    }

    public static void doNothing() {}

    /**
     * Ignores the value; every long, including zero and extremes, gives false.
     */
    public static boolean alwaysFalse(long value) {
        return false;
    }

    public static long constantLong() {
        return -1104903661879952744L;
    }
}
