/*
 * Activity that calls hashColor before inflating its layout; its four static helpers keep no state
 * and ignore their parameters, returning constants or, for applyTint, doing nothing.
 */
package junk3.txmc4.odojypafh39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Icjdfrng0Activity extends Activity {
    public static long hashColor(String text, boolean flag) { return -6505673725749899200L; }
    public static float measureOpacity(int value, String text) { return 0.8069871F; }
    public static void applyTint(long color, int value, boolean flag) {}
    public static float sampleBrightness() { return 0.656384F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant long returned here is dropped, so the string and flag passed in have no
        // effect.
        hashColor("yebvecbyn", true);
        setContentView(R.layout.junk3_txmc4_odojypafh39_activity_icjdfrng0);
    }
}
