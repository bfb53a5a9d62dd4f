/*
 * Calls isInRange, which always returns false, discards that answer and inflates the layout.
 * countRetries and buildCaption also return constants, and because no helper reads its arguments,
 * isInRange answers false for every input, including the doubles, float and long passed here.
 */
package junk8.aei6.orkuifliqf117;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Awnst1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isInRange( 0.8049486676779213D, 0.24323016F, 0.5513511266454776D, -1948652211600680758L );

        setContentView(R.layout.junk8_aei6_orkuifliqf117_activity_awnst1);

    }

    public static boolean isInRange( double annotation, float group, double threshold, long user ) {
        return false;
    }

    public static int countRetries() {
        return -346663470;
    }

    public static String buildCaption( boolean config, boolean offset, int action, String dest ) {
        return "uiu";
    }
}
