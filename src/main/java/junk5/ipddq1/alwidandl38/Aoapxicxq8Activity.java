/*
 * Shows one layout in onCreate after calling a static helper. Both static helpers return fixed
 * constants and do not read their arguments.
 */
package junk5.ipddq1.alwidandl38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Aoapxicxq8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The float returned here is not stored. The call comes before setContentView, so no view
        // exists yet when it runs.
        defaultOpacity();
        setContentView(R.layout.junk5_ipddq1_alwidandl38_activity_aoapxicxq8);
    }
    public static int quantizeTimestamp(long timestamp) { return -701211905; }
    public static float defaultOpacity() { return 0.7031579f; }
}
