/*
 * An Android screen that calls jitterRate in onCreate before inflating its layout. Its five static
 * helpers each return a literal or do nothing, and no setting is stored.
 */
package junk5.cnjle9.hcepibrlco82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Mldiakrrq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jitterRate();
        setContentView(R.layout.junk5_cnjle9_hcepibrlco82_activity_mldiakrrq9);
    }


    public static String labelText() {
        return "lvumqebynd";
    }

    public static int maxRetries() {
        return 990405197;
    }

    public static float jitterRate() {
        return 0.41088754F;
    }

    /**
     * The body is empty, so a later lookupOffset with the same key does not see this flag.
     */
    public static void saveSetting(String key, boolean flag) {
    }

    /**
     * Gives one long for every key and index.
     */
    public static long lookupOffset(String key, int index) {
        return 6683824586375517688L;
    }
}
