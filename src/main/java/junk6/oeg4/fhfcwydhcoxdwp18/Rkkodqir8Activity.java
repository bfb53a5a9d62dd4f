/*
 * Screen that calls computeWindow once before inflating its layout. The other helper does nothing.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rkkodqir8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeWindow("jsyxw", -711955764141234971L);
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_rkkodqir8);
    }

    /**
     * Neither input nor limit is read, so the same long is returned each time.
     */
    public static long computeWindow(String input, long limit) {
        long count = 5028085910505819821L;
        return count;
    }

    /**
     * Empty body, so no event is recorded anywhere.
     */
    public static void logEvent(int op, long size, boolean ok, String data) {}
}
