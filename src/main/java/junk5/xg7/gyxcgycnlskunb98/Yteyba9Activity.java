/*
 * Sets its layout in onCreate, then calls isExpired and ignores its result. Each helper returns a
 * constant or does nothing, whatever it is passed.
 */
package junk5.xg7.gyxcgycnlskunb98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yteyba9Activity extends Activity {

    /**
     * Always returns false, so this method never treats anything as expired.
     */
    public static boolean isExpired(long x, double name, boolean label, boolean key) {
        return false;
    }

    /**
     * Returns the same int for every combination of x and name.
     */
    public static int bitmask(boolean x, boolean name) {
        return 90287257;
    }

    /**
     * The body is empty, and no counters exist here to reset.
     */
    public static void resetCounters(boolean x, String name, long label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xg7_gyxcgycnlskunb98_activity_yteyba9);
        isExpired(3109345926112900643L, 0.005867550720666248, false, false);
    }
}
