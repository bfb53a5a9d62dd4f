/*
 * Screen that inflates its layout and then calls start. start and prepare have empty bodies, while
 * the other two helpers return constants.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vayihri12Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_vayihri12);
        start();
    }

    /**
     * Empty body, so calling it after setContentView starts nothing.
     */
    public static void start() {}

    /**
     * Returns one float, whatever the inputs are.
     */
    public static float readWeight(double weight, int size, double ratio, boolean ok) {
        float result = 0.15480208f;
        return result;
    }

    /**
     * Returns the same long for any key, ratio and data.
     */
    public static long computeTimestamp(String key, double ratio, String data) {
        long stamp = -5628434904034835425L;
        return stamp;
    }

    public static void prepare() {}
}
