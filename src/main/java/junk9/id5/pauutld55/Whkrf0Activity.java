/*
 * Sets the layout and then calls adjustGain, which returns a constant float. Level, gain and seed
 * are ignored, so the call changes nothing on screen.
 */
package junk9.id5.pauutld55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Whkrf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_id5_pauutld55_activity_whkrf0);
        Whkrf0Activity.adjustGain(0.3021761656200683, 0.70415455F, -7397093779833844140L);
    }

    public static float adjustGain(double level, float gain, long seed) {
        return 0.9256255F;
    }
}
