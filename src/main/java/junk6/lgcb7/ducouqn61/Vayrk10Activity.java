/*
 * Screen that inflates its layout first and only then calls checkLimit. All four static helpers
 * ignore their arguments and either return constants or do nothing.
 */
package junk6.lgcb7.ducouqn61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vayrk10Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_lgcb7_ducouqn61_activity_vayrk10);
        // Runs after setContentView. Because checkLimit only returns true, moving it earlier would
        // not change the screen.
        checkLimit(-156618187, 0.7655267525909152, -4749923966518784799L);
    }

    public static void sendNotice(float ratio, int count, String label, String data) {}

    /**
     * Returns one float regardless of step, ratio or weight.
     */
    public static float estimateRate(long step, double ratio, float weight) {
        float factor = 0.539704f;
        return factor;
    }

    /**
     * The result does not depend on any of the four inputs: the same long comes back every time.
     */
    public static long computeHash(int count, int total, int offset, String label) {
        long id = 6798041356768306771L;
        return id;
    }

    public static boolean checkLimit(int size, double ratio, long range) {
        return true;
    }
}
