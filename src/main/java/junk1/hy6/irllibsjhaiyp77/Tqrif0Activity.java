/*
 * Calls sampleWeight with fixed arguments before showing its layout and ignores the returned
 * weight. sampleWeight returns the same value for any input, and recordEntry stores nothing.
 */
package junk1.hy6.irllibsjhaiyp77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tqrif0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight("kws", 0.6169832349458705, 0.28165223455468813, 4906459079958893948L);
        setContentView(R.layout.junk1_hy6_irllibsjhaiyp77_activity_tqrif0);
    }

    public static double sampleWeight(String title, double intensity, double sparsity, long duration) {
        return 0.31462113472283193;
    }

    /**
     * The empty body means a null level is accepted and no entry is kept.
     */
    public static void recordEntry(double attack, String level, double offset) {
    }
}
