/*
 * Inflates a single layout after calling resolveDelay with fixed arguments and dropping the double
 * it returns. The three static helpers read no parameters and share no state.
 */
package junk0.trucb9.mboreyi50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nfradjw4Activity extends Activity {
    /**
     * Returns the same negative int for any amount and flag.
     */
    public static int pickIndex(double amount, boolean flag) {
        return -276256278;
    }

    public static double resolveDelay(double threshold, String token) {
        return 0.4462810024714632;
    }

    /**
     * The token is never read, so a null token still yields this float.
     */
    public static float readThreshold(String token) {
        return 0.88541347F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveDelay(0.15807063908223884, "rgty");

        setContentView(R.layout.junk0_trucb9_mboreyi50_activity_nfradjw4);
    }
}
