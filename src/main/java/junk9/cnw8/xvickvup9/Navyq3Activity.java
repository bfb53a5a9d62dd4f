/*
 * Inflates a fixed layout on creation, then calls isActiveState, which always returns true; its
 * result is ignored and has no effect on the activity.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Navyq3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_navyq3);
        isActiveState();
    }

    public static boolean isActiveState() {
        return true;
    }


}
