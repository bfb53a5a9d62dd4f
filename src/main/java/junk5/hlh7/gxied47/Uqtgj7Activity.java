/*
 * Inflates its layout, then calls clearCounters, whose empty body leaves no state changed for any
 * limit and base.
 */
package junk5.hlh7.gxied47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uqtgj7Activity extends Activity {
    public static void clearCounters(long limit, long base) {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity must run its onCreate first; the platform throws if this super call is
        // skipped.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hlh7_gxied47_activity_uqtgj7);

        Uqtgj7Activity.clearCounters(7096016375542947064L, -5249841217180114770L);
    }
}
