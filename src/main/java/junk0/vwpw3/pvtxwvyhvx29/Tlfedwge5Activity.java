/*
 * Inflates one layout after calling shiftWindow with a literal epoch and a negative width, then
 * drops the long it returns. The five static helpers read no parameters and share no state.
 */
package junk0.vwpw3.pvtxwvyhvx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tlfedwge5Activity extends Activity {
    public static float getWeight(int width) {
        return 0.49501038F;
    }

    /**
     * Returns one fixed long; the amount string is never read, so null is accepted.
     */
    public static long hashRecord(String amount, float flag, boolean active, int width) {
        return 6753905280740763798L;
    }

    /**
     * The epoch and width are not read, so a negative width gives the same result as any other.
     */
    public static long shiftWindow(long epoch, int width) {
        return 3181498049265034487L;
    }

    /**
     * Reports false on every call.
     */
    public static boolean isDisabled() {
        return false;
    }

    /**
     * Returns the same float for every combination of flags, epoch and handle.
     */
    public static float blendLevel(boolean flag, boolean active, long epoch, long handle) {
        return 0.61504096F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftWindow(2026597645374088942L, -1678687629);

        setContentView(R.layout.junk0_vwpw3_pvtxwvyhvx29_activity_tlfedwge5);
    }
}
