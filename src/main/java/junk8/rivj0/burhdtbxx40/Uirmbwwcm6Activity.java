/*
 * Sets a fixed layout on start, then calls a helper and discards its constant long. The other
 * static helpers return false or a fixed double.
 */
package junk8.rivj0.burhdtbxx40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uirmbwwcm6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rivj0_burhdtbxx40_activity_uirmbwwcm6);
        // Running after setContentView changes nothing, since the helper touches no views.
        constantLong(0.8278779F, 3418507866508371621L, -5430356848498020661L, true);
    }

    /**
     * False for any long, including zero.
     */
    public static boolean alwaysFalse(long value) {
        return false;
    }

    /**
     * Returns this long regardless of factor, longs or flag.
     */
    public static long constantLong(float factor, long first, long second, boolean flag) {
        return -3782967504535644160L;
    }

    /**
     * Same double for any count and flag.
     */
    public static double constantDouble(int count, boolean flag) {
        return 0.4606613245710881;
    }
}
