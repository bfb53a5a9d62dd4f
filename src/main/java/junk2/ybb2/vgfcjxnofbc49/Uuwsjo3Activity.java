/*
 * Inflates one layout in onCreate. Its static helpers either return constants or have empty
 * bodies, so configure, refresh and logEvent keep no settings or events, and the order in which
 * they are called does not matter.
 */
package junk2.ybb2.vgfcjxnofbc49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uuwsjo3Activity extends Activity {

    public static long computeTotal(double value, boolean flag, float scale, String tag) {
        return -5373554590205435997L;
    }

    public static double getRate() {
        return 0.10088629973143004;
    }

    /**
     * Empty body: the flag, the two ints and the stamp are not kept, so later calls cannot observe
     * them.
     */
    public static void configure(boolean flag, int first, int second, long stamp) {

    }

    public static void refresh() {

    }

    public static void logEvent(int count, String text) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Changes nothing before setContentView runs.
        configure(false, -2134916200, -1127899467, 2960241412879527713L);

        setContentView(R.layout.junk2_ybb2_vgfcjxnofbc49_activity_uuwsjo3);
    }
}
