/*
 * Screen that calls computeBalance once between the base onCreate and inflating its layout. Its
 * five static helpers return constants and read none of their parameters.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lipkgj5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeBalance(343958818, false, 0.30775522174952674, 0.17941949522540657);
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_lipkgj5);
    }

    /**
     * Returns one long for every limit, flag, value and ratio.
     */
    public static long computeBalance(int limit, boolean flag, double value, double ratio) {
        return 8827858049067355080L;
    }

    /**
     * The same long comes back for any stamp, index or key.
     */
    public static long computeChecksum(int stamp, int index, String key) {
        long id = -7245605068746262594L;
        return id;
    }

    /**
     * Returns a fixed literal; startLimit and endLimit are never compared, so a reversed range is
     * accepted.
     */
    public static String formatRange(long limit, double startLimit, double endLimit) {
        return "pmd";
    }

    /**
     * Ignores limit and delta, and nothing is divided, so a zero delta is harmless.
     */
    public static double computeAverage(int limit, int delta) {
        double totalValue = 0.3504577920269696;
        return totalValue;
    }

    /**
     * Returns the same double for any limit, ok or balance.
     */
    public static double computeBlend(long limit, boolean ok, double balance) {
        double c = 0.4694701715251395;
        return c;
    }
}
