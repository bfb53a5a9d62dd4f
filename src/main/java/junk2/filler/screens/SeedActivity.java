/*
 * Inflates a fixed layout when created, then derives a seed from four constant arguments and drops
 * it; both helpers return constants independent of their parameters.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class SeedActivity extends Activity {
    public static String buildHeader() {
        return "vllnndij";
    }

    /**
     * Gives the same long for any input, so repeated calls always agree.
     */
    public static long deriveSeed(int i, String s, int i2, double d) {
        return 6224126021884008349l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qfy7_lmwdoikoehmhjk73_activity_ymdujr5);
        deriveSeed(-485435607,
            "rdcjclyehf",
            717060116,
            0.313945446129413);
    }
}
