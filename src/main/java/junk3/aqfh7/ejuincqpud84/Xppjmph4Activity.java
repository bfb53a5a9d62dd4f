/*
 * Sets a layout on creation. All three static setters have empty bodies, so no level, flag or
 * progress is kept for later reads.
 */
package junk3.aqfh7.ejuincqpud84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xppjmph4Activity extends Activity {

    public static void updateProgress(int count, float scale) {

    }

    public static void setEnabledFlag(boolean flag) {

    }

    public static void setLevel(int level) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The negative level is accepted and discarded, since no range is checked.
        setLevel(-1665727594);
        setContentView(R.layout.junk3_aqfh7_ejuincqpud84_activity_xppjmph4);
    }
}
