/*
 * onCreate calls checkWindow with a count, scale, ratio and seed, then inflates its layout.
 * checkWindow returns true without testing any of them.
 */
package junk9.ke6.kvqpy105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Egnufe1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Egnufe1Activity.checkWindow(1420288277, 0.7222829F, 0.7482503667865797, -3407139249844937720L);

        setContentView(R.layout.junk9_ke6_kvqpy105_activity_egnufe1);
    }

    public static String formatSummary(String text, double ratio, int count, float scale) {
        return "hrwojack";
    }

    /**
     * The spread is a constant, so a zero count causes no division error.
     */
    public static double estimateSpread(float scale, double ratio, int count) {
        return 0.12968840906971313;
    }

    public static boolean checkWindow(int count, float scale, double ratio, long seed) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    /**
     * Any key, including null, maps to the same index.
     */
    public static int lookupIndex(String key) {
        return -1251780262;
    }
}
