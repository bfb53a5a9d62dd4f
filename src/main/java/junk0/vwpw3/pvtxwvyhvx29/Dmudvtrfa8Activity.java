/*
 * Inflates one layout after calling generateToken and dropping the long it returns. Each helper
 * either returns a literal or does nothing, and none reads its parameters.
 */
package junk0.vwpw3.pvtxwvyhvx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dmudvtrfa8Activity extends Activity {
    /**
     * Returns one fixed long; the label is never read, so null is accepted.
     */
    public static long generateToken(String label, boolean active, boolean flag) {
        return 2646615990071913748L;
    }

    public static float computeBias(float input, boolean flag, double value) {
        return 0.3565442F;
    }

    /**
     * Empty body, so the trace arguments are not recorded anywhere.
     */
    public static void emitTrace(boolean active, String token, int width, long value) {}

    /**
     * Yields the same short string whatever the four inputs are.
     */
    public static String buildCaption(String token, int width, double delta, String output) {
        return "lety";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateToken("uks", false, true);

        setContentView(R.layout.junk0_vwpw3_pvtxwvyhvx29_activity_dmudvtrfa8);
    }
}
