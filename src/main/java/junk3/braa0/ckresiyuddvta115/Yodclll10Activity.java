/*
 * Inflates one layout, then calls computeOffset2. That method and getScale return constants, so
 * neither depends on input or state.
 */
package junk3.braa0.ckresiyuddvta115;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yodclll10Activity extends Activity {

    public static int computeOffset2(long stamp, int count, double value, float scale) {
        return 2126174468;
    }

    public static float getScale() {
        return 0.23395514f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_braa0_ckresiyuddvta115_activity_yodclll10);
        // Runs after setContentView, and the returned int is dropped, so the call changes nothing
        // on screen.
        computeOffset2(6960387604365661872L, 1892503234, 0.7338404682153769, 0.010407329f);
    }
}
