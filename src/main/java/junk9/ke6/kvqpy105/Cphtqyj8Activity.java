/*
 * Calls isSatisfied, which returns false for any scale, text and ratio, then sets its layout.
 */
package junk9.ke6.kvqpy105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cphtqyj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cphtqyj8Activity.isSatisfied(0.3187626F, "ayiiwvs", 0.628750209529467);

        setContentView(R.layout.junk9_ke6_kvqpy105_activity_cphtqyj8);
    }

    /**
     * The retry count is a fixed int, independent of count, ratio and scale.
     */
    public static int countRetries(int count, double ratio, float scale) {
        return -416798342;
    }

    public static boolean isSatisfied(float scale, String text, double ratio) {
        return false;
    }
}
