/*
 * Screen that inflates its layout and then calls readGain with a literal id. Its five helpers
 * either return constants or have empty bodies.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uaawp6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_uaawp6);
        readGain(-5076799583809424435L);
    }

    /**
     * Empty body: nothing is stored, so later reads cannot see these values.
     */
    public static void storeValue(String key, String value, long stamp) {}

    public static String buildCode(int limit, long start, int width) {
        return "vrratuim";
    }

    /**
     * Empty body, so no position changes.
     */
    public static void adjustPosition(double mx, double my) {}

    /**
     * Returns one float for any type, limit or ok.
     */
    public static float computeLoad(int type, int limit, boolean ok) {
        return 0.12945199f;
    }

    /**
     * The id is not read, so every call gives the same float.
     */
    public static float readGain(long id) {
        float gain = 0.49803507f;
        return gain;
    }
}
