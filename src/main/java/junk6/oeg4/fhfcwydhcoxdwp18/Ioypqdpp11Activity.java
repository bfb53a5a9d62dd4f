/*
 * Screen that inflates its layout and then calls computeDelay. Both helpers return constants, so
 * this order has no visible effect.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ioypqdpp11Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_ioypqdpp11);
        computeDelay(true, false, 1641842141, 1119879526);
    }

    /**
     * None of the four arguments is read, and the long result is the same for all inputs.
     */
    public static long computeDelay(boolean ok, boolean flag, int stamp, int delay) {
        long total = 3339930380568106490L;
        return total;
    }

    /**
     * Returns one literal for any input or ratio.
     */
    public static String buildPrefix(String input, float ratio) {
        return "hlblin";
    }
}
