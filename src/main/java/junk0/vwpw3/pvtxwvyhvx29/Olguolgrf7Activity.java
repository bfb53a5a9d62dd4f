/*
 * Shows one layout. onCreate first calls accumulateDelta with two literal longs and a double, then
 * drops the result. Nothing accumulates, since the class holds no fields and every helper returns
 * a literal.
 */
package junk0.vwpw3.pvtxwvyhvx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Olguolgrf7Activity extends Activity {
    public static int countSteps(double ratio) {
        return 1765561577;
    }

    /**
     * Returns the same negative int for any epoch, amount and index.
     */
    public static int accumulateDelta(long epoch, double amount, long index) {
        return -1139591791;
    }

    /**
     * Fixed float between zero and one, the same on every call.
     */
    public static float getOpacity() {
        return 0.410051F;
    }

    public static int getPriority() {
        return 1145245141;
    }

    public static String getLabel() {
        return "jvut";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateDelta(-3140382086989404435L, 0.39035749047066726, -1031330261979830013L);

        setContentView(R.layout.junk0_vwpw3_pvtxwvyhvx29_activity_olguolgrf7);
    }
}
