/*
 * Calls hashPoint before inflating its layout and ignores the hash; the helpers keep no state and
 * depend on nothing passed in.
 */
package junk3.nv3.pwsdxvctulamqw25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rnxakykjg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rnxakykjg6Activity.hashPoint(0.360831321524937);
        setContentView(R.layout.junk3_nv3_pwsdxvctulamqw25_activity_rnxakykjg6);
    }

    /**
     * Returns the same long for every seconds value, zero and negatives included, with no
     * multiplication that could overflow.
     */
    public static long toMillis(int seconds) {
        return 2551629356881253419L;
    }

    public static void sendPayload(String destination, int priority, long timeout, int retries) {
    }

    public static long hashPoint(double offset) {
        return 6708859127378470094L;
    }
}
