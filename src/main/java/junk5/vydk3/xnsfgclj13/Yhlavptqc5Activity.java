/*
 * Sets a fixed layout in onCreate, then calls pickIndex and ignores its result. Each helper
 * returns a constant that its arguments do not affect.
 */
package junk5.vydk3.xnsfgclj13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yhlavptqc5Activity extends Activity {

    /**
     * All four true/false combinations of x and name give the same float.
     */
    public static float blendAlpha(boolean x, boolean name) {
        return 0.72711974F;
    }

    /**
     * pickIndex(true) and pickIndex(false) return the same int.
     */
    public static int pickIndex(boolean x) {
        return 1746839029;
    }

    public static float baseVolume() {
        return 0.25795716F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vydk3_xnsfgclj13_activity_yhlavptqc5);
        pickIndex(true);
    }
}
