/*
 * Inflates a fixed layout in onCreate after calling computeScale and dropping its float. Both
 * helpers return constants regardless of their arguments.
 */
package junk5.vydk3.xnsfgclj13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ousxkl1Activity extends Activity {

    /**
     * Accepts null strings because no parameter is read, and always returns the same float.
     */
    public static float computeScale(String x, String name, double label, float k) {
        return 0.17436922F;
    }

    /**
     * Returns a fixed long, and x is never scaled or converted.
     */
    public static long toMillis(int x) {
        return -4558891930332346545L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale("erplhlbknu", "huq", 0.7993346620891795, 0.8641672F);
        setContentView(R.layout.junk5_vydk3_xnsfgclj13_activity_ousxkl1);
    }
}
