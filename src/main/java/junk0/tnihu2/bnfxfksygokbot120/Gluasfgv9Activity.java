/*
 * Activity that inflates its layout and then requests a title through getTitle; the statics return
 * constants whatever they receive.
 */
package junk0.tnihu2.bnfxfksygokbot120;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gluasfgv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk0_tnihu2_bnfxfksygokbot120_activity_gluasfgv9);
        Gluasfgv9Activity.getTitle(784931716, true, 268871665);
    }

    public static int getSize(double ratio, float value, String text) {
        return 480463836;
    }

    /**
     * Returns false for every input, NaN doubles included.
     */
    public static boolean isEnabled(long time, double first, boolean flag, double second) {
        return false;
    }

    /**
     * Gives the same string for any pair of ints and flag, so the literal arguments in onCreate do
     * not shape it.
     */
    public static String getTitle(int first, boolean flag, int second) {
        return "qpeh";
    }
}
