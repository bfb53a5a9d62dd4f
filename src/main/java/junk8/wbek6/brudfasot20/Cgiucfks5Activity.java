/*
 * Inflates a fixed layout on creation after calling a static helper and dropping its result. The
 * helpers hold no state: two return constant longs and runTick does nothing.
 */
package junk8.wbek6.brudfasot20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cgiucfks5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeedFlagged(false);
        setContentView(R.layout.junk8_wbek6_brudfasot20_activity_cgiucfks5);
    }

    public static long getSeedFlagged(boolean flag) {
        return 5359182936257327337L;
    }

    public static void runTick() {
    }

    public static long getSeedValue() {
        return 5181968916844405121L;
    }


}
