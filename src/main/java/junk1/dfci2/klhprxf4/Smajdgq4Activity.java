/*
 * Runs one palette check with fixed strings and numbers, then inflates its layout.
 */
package junk1.dfci2.klhprxf4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Smajdgq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPalette("sfqefr", "lbpgkkk", 0.8949705011456283, 0.13224477F);

        setContentView(R.layout.junk1_dfci2_klhprxf4_activity_smajdgq4);
    }

    /**
     * Returns false for every input. prefix, name, flow and size are not examined, and null
     * strings cause no error.
     */
    public static boolean checkPalette(String prefix, String name, double flow, float size) {
        return false;
    }
}
