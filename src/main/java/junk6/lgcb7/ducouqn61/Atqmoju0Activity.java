/*
 * Screen that calls computeTicket once after the base onCreate and then inflates its own layout.
 * All three static helpers return fixed values or do nothing, regardless of their arguments.
 */
package junk6.lgcb7.ducouqn61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Atqmoju0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // computeTicket reads none of its arguments, so changing these literals does not change
        // its result.
        computeTicket(0.22947174792841218, 1729626694153613744L, 56344740, "ivnnvnd");
        setContentView(R.layout.junk6_lgcb7_ducouqn61_activity_atqmoju0);
    }

    /**
     * Returns the same short literal for any input and delta, including a null input, since
     * neither is touched.
     */
    public static String formatTag(String input, double delta) {
        String id = "xje";
        return id;
    }

    public static long computeTicket(double ratio, long step, int total, String label) {
        long id = 1381394309904951516L;
        return id;
    }

    public static void reset() {}
}
