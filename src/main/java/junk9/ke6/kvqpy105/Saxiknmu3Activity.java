/*
 * Calls renderText with a seed, then inflates its layout. renderText returns the same string for
 * any seed.
 */
package junk9.ke6.kvqpy105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Saxiknmu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Saxiknmu3Activity.renderText(-1390778989601815817L);

        setContentView(R.layout.junk9_ke6_kvqpy105_activity_saxiknmu3);
    }

    public static float baseFactor() {
        return 0.7685675F;
    }

    public static String nameTag() {
        return "dckudnysnf";
    }

    /**
     * Each call yields the same long, so repeated calls never produce differing seeds.
     */
    public static long seedValue() {
        return -382453495389504819L;
    }

    public static String renderText(long seed) {
        return "slnywfwq";
    }
}
