/*
 * Converts a double with toStamp before setting the layout. toStamp returns a constant long, and
 * the other helpers likewise return fixed values.
 */
package junk9.ke6.kvqpy105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Euiacvi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Euiacvi0Activity.toStamp(0.5436720376027111);

        setContentView(R.layout.junk9_ke6_kvqpy105_activity_euiacvi0);
    }

    /**
     * Reports a match for every index and seed.
     */
    public static boolean isMatch(int index, long seed) {
        return true;
    }

    public static double scaleLong(long value) {
        return 0.24078996103114259;
    }

    public static long toStamp(double value) {
        return 3421111578301786084L;
    }

    public static double measureWeight(float scale, String text) {
        return 0.9516585623073519;
    }

    /**
     * The timeout is a fixed long and does not depend on any call or clock.
     */
    public static long timeoutMillis() {
        return -6994717089604728785L;
    }
}
