/*
 * An Android screen that only inflates its layout. baseRatio and adjustRatio are static helpers
 * with fixed results.
 */
package junk5.cnjle9.hcepibrlco82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ejfnsgc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cnjle9_hcepibrlco82_activity_ejfnsgc6);
    }


    public static double baseRatio() {
        return 0.7563382006968873;
    }

    /**
     * The result depends on none of ratio, flag or stamp. adjustRatio is not derived from
     * baseRatio.
     */
    public static float adjustRatio(double ratio, boolean flag, long stamp) {
        return 0.56687754F;
    }
}
