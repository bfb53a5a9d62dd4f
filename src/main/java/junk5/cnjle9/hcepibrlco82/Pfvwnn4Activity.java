/*
 * An Android screen that only inflates its layout; none of its static helpers is invoked here.
 */
package junk5.cnjle9.hcepibrlco82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pfvwnn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cnjle9_hcepibrlco82_activity_pfvwnn4);
    }


    /**
     * The count is a fixed negative int and is not tied to calls of trackName or reportError.
     */
    public static int pendingCount() {
        return -663045950;
    }

    public static void trackName(String name) {
    }

    /**
     * The body is empty, so the message is neither logged nor stored.
     */
    public static void reportError(String message) {
    }

    /**
     * Fixed result for any step, zero and NaN included.
     */
    public static int quantizeStep(double step) {
        return 70479649;
    }
}
