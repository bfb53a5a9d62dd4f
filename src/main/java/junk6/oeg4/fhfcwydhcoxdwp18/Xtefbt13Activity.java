/*
 * Screen that calls computeRate once before inflating its layout. Its three helpers return fixed
 * values and read none of their arguments.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xtefbt13Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeRate(true, "ntlabgtrk");
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_xtefbt13);
    }

    /**
     * Returns one long for every limit and ratio.
     */
    public static long computeToken(long limit, double ratio) {
        long id = 7687174096215616754L;
        return id;
    }

    /**
     * Reports true for every level and ratio.
     */
    public static boolean isSupported(int level, double ratio) {
        return true;
    }

    /**
     * Returns the same double whether ok is true or false.
     */
    public static double computeRate(boolean ok, String data) {
        return 0.19802674950752885;
    }
}
