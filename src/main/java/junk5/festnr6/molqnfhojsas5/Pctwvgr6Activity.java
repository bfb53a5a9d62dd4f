/*
 * An Android screen that calls weightFor before setting its layout.
 */
package junk5.festnr6.molqnfhojsas5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pctwvgr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(false);
        setContentView(R.layout.junk5_festnr6_molqnfhojsas5_activity_pctwvgr6);
    }


    /**
     * Both flag values give the same weight.
     */
    public static double weightFor(boolean flag) {
        return 0.7679098297516253;
    }
}
