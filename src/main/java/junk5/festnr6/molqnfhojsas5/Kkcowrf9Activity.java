/*
 * An Android screen that calls clearBuffer in onCreate and then inflates its layout.
 */
package junk5.festnr6.molqnfhojsas5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kkcowrf9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk5_festnr6_molqnfhojsas5_activity_kkcowrf9);
    }


    /**
     * No buffer field exists, so the empty body leaves nothing to clear.
     */
    public static void clearBuffer() {
    }

    /**
     * Gives the same short literal for any label and ratio.
     */
    public static String formatLabel(String label, double ratio) {
        return "rjg";
    }

    /**
     * The code depends on none of its four arguments.
     */
    public static int computeCode(int index, float weight, String label, long seed) {
        return -1284540293;
    }
}
