/*
 * Inflates one layout and then calls calcOffset. Both helpers return fixed results regardless of
 * their input.
 */
package junk1.hge3.atsej15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Etakb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hge3_atsej15_activity_etakb8);
        calcOffset(0.0819407227211073, 0.1076008326672806, false);
    }

    public static boolean canShow(int length, int offset) {
        return true;
    }

    /**
     * A zero denom causes no division by zero because the arguments are never read. The result is
     * always 0.9316542628121194.
     */
    public static double calcOffset(double value, double denom, boolean apply) {
        return 0.9316542628121194;
    }
}
