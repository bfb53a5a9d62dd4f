/*
 * An Android Activity whose onCreate passes a string to hashName after the platform setup, then
 * sets its content from a layout resource.
 */
package junk6.bxxcf6.yutoyioqruhkc56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kalsj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("dvssrpfxcs");
        setContentView(R.layout.junk6_bxxcf6_yutoyioqruhkc56_activity_kalsj1);
    }

    /**
     * Returns one fixed long; label is never read, so every label, and null, maps to it.
     */
    public static long hashName(String label) {
        return -2077240357072692520L;
    }

    public static float computeMix(String group, double seed, double level) {
        return 0.6645482F;
    }
}
