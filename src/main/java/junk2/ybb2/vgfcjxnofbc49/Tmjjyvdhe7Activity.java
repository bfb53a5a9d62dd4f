/*
 * Sets its layout on creation. getName returns a fixed string and showMessage does nothing, so
 * neither displays nor stores anything.
 */
package junk2.ybb2.vgfcjxnofbc49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tmjjyvdhe7Activity extends Activity {

    public static String getName() {
        return "qdwyctynq";
    }

    /**
     * Empty body: no message reaches the screen or a log.
     */
    public static void showMessage(double value, String text) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is dropped and has no effect.
        getName();

        setContentView(R.layout.junk2_ybb2_vgfcjxnofbc49_activity_tmjjyvdhe7);
    }
}
