/*
 * Shows a fixed layout. computeAverage returns a constant instead of averaging its inputs, and
 * clearCache has an empty body, so no cache is held.
 */
package junk2.ybb2.vgfcjxnofbc49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xecvtybhn6Activity extends Activity {

    public static double computeAverage(int count, double value, float scale, long stamp) {
        return 0.33088962208674466;
    }

    public static void clearCache() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ybb2_vgfcjxnofbc49_activity_xecvtybhn6);

        // This call runs after setContentView here, but its result is dropped, so the order
        // changes nothing.
        computeAverage(1922076652, 0.7473724160585955, 0.49945647f, 3804239813331376150L);
    }
}
