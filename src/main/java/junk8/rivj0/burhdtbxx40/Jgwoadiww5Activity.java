/*
 * Before showing a fixed layout, calls a helper that returns false regardless of input. Another
 * helper returns a constant double.
 */
package junk8.rivj0.burhdtbxx40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jgwoadiww5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Four literal arguments, none of which affects the false result; the result is dropped.
        alwaysFalse(0.92841625F, 0.014741123F, 0.5792092F, 6678856112456757428L);
        setContentView(R.layout.junk8_rivj0_burhdtbxx40_activity_jgwoadiww5);
    }

    /**
     * Fixed double with no inputs.
     */
    public static double constantDouble() {
        return 0.4470461653487262;
    }

    /**
     * False for every combination of floats and long.
     */
    public static boolean alwaysFalse(float first, float second, float third, long value) {
        return false;
    }
}
