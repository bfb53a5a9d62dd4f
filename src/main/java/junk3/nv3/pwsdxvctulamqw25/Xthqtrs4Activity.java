/*
 * Calls startTime, ignores the value, and inflates its layout; the helpers read no clock or input
 * and return fixed numbers.
 */
package junk3.nv3.pwsdxvctulamqw25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xthqtrs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xthqtrs4Activity.startTime();
        setContentView(R.layout.junk3_nv3_pwsdxvctulamqw25_activity_xthqtrs4);
    }

    public static int layerIndex(String header, long size, int count, boolean compressed) {
        return 2069240774;
    }

    /**
     * The same value comes back on every call, so the difference between two calls is always zero.
     */
    public static long startTime() {
        return 5146031135395469572L;
    }

    public static long distanceKey(float x, float y) {
        return -673139817716360253L;
    }
}
