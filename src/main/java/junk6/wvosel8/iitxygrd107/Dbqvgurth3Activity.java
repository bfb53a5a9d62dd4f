/*
 * Displays one screen from its layout resource after calling codeFor with false; each of the five
 * static helpers returns a constant, so matchesPair is always true and allowsInput is always false
 * for any labels, counts or flags.
 */
package junk6.wvosel8.iitxygrd107;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dbqvgurth3Activity extends Activity {

    public static boolean matchesPair(float input, String labelA, String labelB) {
        return true;
    }

    public static long hashStamp(String label, int index, double factor, int count) {
        return 136899026463606421L;
    }

    public static boolean allowsInput(float input, boolean flag, String label, int count) {
        return false;
    }

    /**
     * Both true and false map to the same code.
     */
    public static int codeFor(boolean bo) {
        return 880345476;
    }

    public static double gainOf(float delta) {
        return 0.582350977018213;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(false);
        setContentView(R.layout.junk6_wvosel8_iitxygrd107_activity_dbqvgurth3);
    }
}
