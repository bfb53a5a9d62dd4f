/*
 * Screen that calls computeOffset once and then inflates its layout. Both static helpers return a
 * fixed long and read none of their arguments.
 */
package junk6.lgcb7.ducouqn61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gewvqk8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeOffset(0.47790832945330297, "opvy");
        setContentView(R.layout.junk6_lgcb7_ducouqn61_activity_gewvqk8);
    }

    /**
     * Returns the same negative constant for any value or label, null included.
     */
    public static long computeOffset(double value, String label) {
        long id = -4627033393026565283L;
        return id;
    }

    /**
     * Takes no input and always yields the same constant.
     */
    public static long readStamp() {
        long id = -3787970146244743978L;
        return id;
    }
}
