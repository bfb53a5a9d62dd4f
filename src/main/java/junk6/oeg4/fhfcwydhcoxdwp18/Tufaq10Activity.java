/*
 * Screen that calls computeSeed once between the base onCreate and inflating its layout. Its four
 * static helpers return constants and read none of their arguments.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tufaq10Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeSeed(-1521678924, 0.7737415F, 419274093047532038L, false);
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_tufaq10);
    }

    /**
     * Returns the same long for every limit, ratio, stamp and ok.
     */
    public static long computeSeed(int limit, float ratio, long stamp, boolean ok) {
        long id = 7721168229848475287L;
        return id;
    }

    /**
     * Reports true for any input.
     */
    public static boolean isEnabled(long stamp, int offset, boolean ok, double delta) {
        return true;
    }

    /**
     * The key, ok and offset do not change the float returned.
     */
    public static float readFactor(String key, boolean ok, int offset) {
        float factor = 0.64403206f;
        return factor;
    }

    /**
     * Takes no input and returns one fixed float.
     */
    public static float readDefault() {
        float base = 0.6281855f;
        return base;
    }
}
