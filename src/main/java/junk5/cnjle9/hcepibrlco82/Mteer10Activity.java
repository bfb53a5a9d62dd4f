/*
 * An Android screen that calls estimateLoad with fixed arguments during creation and then sets its
 * layout.
 */
package junk5.cnjle9.hcepibrlco82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mteer10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(1080526695, 0.4993509F, 3242417893632967602L, 2297272559591189488L);
        setContentView(R.layout.junk5_cnjle9_hcepibrlco82_activity_mteer10);
    }


    /**
     * The load is a constant double. count, scale and both longs are not read, so large values
     * cannot overflow here.
     */
    public static double estimateLoad(int count, float scale, long first, long second) {
        return 0.5162119710498375;
    }

    /**
     * Returns the same literal for any name, null included.
     */
    public static String normalizeName(String name) {
        return "rgcml";
    }
}
