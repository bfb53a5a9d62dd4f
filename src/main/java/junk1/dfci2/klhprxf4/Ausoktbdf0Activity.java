/*
 * Picks an index from fixed coordinates and a prefix, then inflates the layout. Both helpers
 * return constants.
 */
package junk1.dfci2.klhprxf4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ausoktbdf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.1322771080890034, 0.10857267616137833, "moufcnk", 0.9061300278892548);

        setContentView(R.layout.junk1_dfci2_klhprxf4_activity_ausoktbdf0);
    }

    /**
     * x, y, prefix and seed are not read, so the result is 915526785 for any point and is not
     * limited to a range derived from them.
     */
    public static int pickIndex(double x, double y, String prefix, double seed) {
        return 915526785;
    }

    public static long seedFor(float threshold, boolean shuffle) {
        return -7159149994474184621L;
    }
}
