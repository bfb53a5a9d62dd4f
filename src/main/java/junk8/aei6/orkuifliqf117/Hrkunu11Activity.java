/*
 * Calls fetchRetryLimit, whose fixed negative int is discarded, and then inflates the layout.
 * computeMargin, estimateLoad and weighInput also return constants that ignore their parameters.
 * notifyListeners has an empty body, so a null model String passed to it raises nothing.
 */
package junk8.aei6.orkuifliqf117;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hrkunu11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchRetryLimit();

        setContentView(R.layout.junk8_aei6_orkuifliqf117_activity_hrkunu11);

    }

    public static int fetchRetryLimit() {
        return -1855428828;
    }

    public static float computeMargin( float annotation, boolean simulatorMode, long salt ) {
        return 0.21102297F;
    }

    public static double estimateLoad( String action ) {
        return 0.9905964296828814D;
    }

    public static double weighInput( boolean rightCount, float name, boolean normalizedY ) {
        return 0.8979803775617259D;
    }

    public static void notifyListeners( int max, int dest, String model ) {}
}
