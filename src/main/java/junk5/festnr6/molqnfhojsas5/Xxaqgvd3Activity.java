/*
 * An Android screen that passes a literal to logMessage in onCreate and then sets its layout.
 */
package junk5.festnr6.molqnfhojsas5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xxaqgvd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("iqnynbnedn");
        setContentView(R.layout.junk5_festnr6_molqnfhojsas5_activity_xxaqgvd3);
    }


    /**
     * The body is empty, so nothing reaches the system log.
     */
    public static void logMessage(String message) {
    }

    /**
     * Touches no views, even when called after setContentView.
     */
    public static void refreshViews() {
    }
}
