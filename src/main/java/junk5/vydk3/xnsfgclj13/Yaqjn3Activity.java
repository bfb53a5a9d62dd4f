/*
 * Shows one layout on creation, then calls lookupCode and discards the int. Neither helper reads
 * its arguments.
 */
package junk5.vydk3.xnsfgclj13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Yaqjn3Activity extends Activity {

    /**
     * Every string, null included, maps to the same int.
     */
    public static int lookupCode(String x) {
        return -1931128462;
    }

    /**
     * The body is empty, so the call has no effect.
     */
    public static void flashScreen(float x, int name, int label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vydk3_xnsfgclj13_activity_yaqjn3);
        lookupCode("nkp");
    }
}
