/*
 * An Android screen that sets its layout and then calls pickMode.
 */
package junk5.festnr6.molqnfhojsas5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rkcgs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_festnr6_molqnfhojsas5_activity_rkcgs7);
        pickMode(false, false);
    }


    /**
     * One fixed mode string for all four flag combinations.
     */
    public static String pickMode(boolean flag, boolean active) {
        return "slvgxwcvj";
    }

    /**
     * Reports locked on every call, and nothing here unlocks it.
     */
    public static boolean isLocked() {
        return true;
    }
}
