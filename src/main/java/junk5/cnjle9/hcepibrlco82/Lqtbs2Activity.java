/*
 * An Android screen that calls composeKey during creation and then sets its layout.
 */
package junk5.cnjle9.hcepibrlco82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lqtbs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeKey(0.9892162356715548, "veq", 0.9575567247558465);
        setContentView(R.layout.junk5_cnjle9_hcepibrlco82_activity_lqtbs2);
    }


    /**
     * The key is a fixed literal and the prefix is never joined to it. A null prefix, or any ratio
     * and offset, gives the same string.
     */
    public static String composeKey(double ratio, String prefix, double offset) {
        return "ytsgplunyi";
    }
}
