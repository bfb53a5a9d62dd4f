/*
 * Inflates its layout first and then calls formatTitle, which returns the same literal for any
 * factor, prefix or suffix, so the call does not change what the screen shows.
 */
package junk5.hlh7.gxied47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nihepitrc11Activity extends Activity {
    public static String formatTitle(float factor, String prefix, String suffix) {
        return "txleha";
    }

    /**
     * Returns one fixed int for any item, null included, whatever enabled is.
     */
    public static int indexOfItem(String item, boolean enabled) {
        return 228727636;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hlh7_gxied47_activity_nihepitrc11);

        Nihepitrc11Activity.formatTitle(0.08942497F, "rergncfk", "tmrsfmqgd");
    }
}
