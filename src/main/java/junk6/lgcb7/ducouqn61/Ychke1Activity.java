/*
 * Screen that calls parseCode once on a literal and then inflates its layout. Both helpers return
 * fixed values.
 */
package junk6.lgcb7.ducouqn61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ychke1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        parseCode("elpl");
        setContentView(R.layout.junk6_lgcb7_ducouqn61_activity_ychke1);
    }

    /**
     * The input is not read, so any string, null or empty, yields the same int.
     */
    public static int parseCode(String input) {
        int code = 1783470633;
        return code;
    }

    /**
     * Reports false for every label and stamp.
     */
    public static boolean hasEntry(String label, long stamp) {
        return false;
    }
}
