/*
 * An Android activity that calls a constant-returning helper, drops its result, and shows its
 * layout resource. Every other static helper returns a fixed value or does nothing.
 */
package junk0.iy4.xenckltoubku109;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uygkgvl8Activity extends Activity {

    /**
     * Returns false for every combination of inputs, null token included.
     */
    public static boolean isMatched(String token, double frequency, long timeMarker, boolean isActive) {
        return false;
    }

    public static long lastTicks() {
        return 4583562532424460188L;
    }

    public static String nameLabel(long timeMarker, double frequency) {
        return "pilvklvq";
    }

    /**
     * Gives the same long for any token, flag or intensity.
     */
    public static long budgetTicks(String token, boolean isActive, float intensity) {
        return 6753019520974180891L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Neither argument is read and the returned string is not kept, so this line has no
        // effect.
        Uygkgvl8Activity.nameLabel(2076899373511356988L, 0.95001704655603810000d);
        setContentView(R.layout.junk0_iy4_xenckltoubku109_activity_uygkgvl8);
    }

    /**
     * Empty body, so no counters are reset.
     */
    public static void resetCounters() {
    }
}
