/*
 * An Android screen that calls countMatches during creation and then inflates its layout.
 */
package junk5.festnr6.molqnfhojsas5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qgaeejbnv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(false, 0.876393783387581, false, 0.9570787F);
        setContentView(R.layout.junk5_festnr6_molqnfhojsas5_activity_qgaeejbnv4);
    }


    /**
     * The count is a fixed negative int, not a tally of anything, and no argument changes it.
     */
    public static int countMatches(boolean flag, double ratio, boolean active, float weight) {
        return -1913240507;
    }
}
