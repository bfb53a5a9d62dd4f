/*
 * Inflates its layout after a readiness check whose boolean result is not inspected. isReady
 * returns true for any timestamp, offset or count.
 */
package junk5.ipddq1.alwidandl38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sbhcks3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result does not gate setContentView, so the layout is shown whatever isReady
        // reports.
        isReady(-3333978661171822063L,4695351717584618696L,-133807548);
        setContentView(R.layout.junk5_ipddq1_alwidandl38_activity_sbhcks3);
    }
    public static boolean isReady(long timestamp,long offset,int count) { return true; }
}
