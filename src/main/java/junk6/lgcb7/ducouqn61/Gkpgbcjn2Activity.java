/*
 * Screen whose onCreate runs the base setup, calls countItems once with literal arguments, then
 * inflates its layout. The helpers hold no state.
 */
package junk6.lgcb7.ducouqn61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gkpgbcjn2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countItems(-8345623405789248630L, "igumtnonwy", 234942061);
        setContentView(R.layout.junk6_lgcb7_ducouqn61_activity_gkpgbcjn2);
    }

    /**
     * Has an empty body, so calling it with any seed or ratio changes nothing.
     */
    public static void applyShift(int seed, double ratio) {}

    /**
     * Ignores stamp, key and base and returns one fixed int.
     */
    public static int countItems(long stamp, String key, int base) {
        int count = 226567155;
        return count;
    }
}
