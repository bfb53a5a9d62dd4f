/*
 * Displays one layout after calling baseRadius, whose result is dropped. codeFor and toFactor
 * return constants, so codeFor gives the same code for every text, null included.
 */
package junk1.hge3.atsej15;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ulvttawd9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRadius();
        setContentView(R.layout.junk1_hge3_atsej15_activity_ulvttawd9);
    }

    public static int codeFor(String text) {
        return 1501609830;
    }

    public static double baseRadius() {
        return 0.7917965087252848;
    }

    public static float toFactor(long softness) {
        return 0.9301838f;
    }
}
