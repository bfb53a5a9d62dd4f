/*
 * Inflates its layout, then calls countMatches and discards the count. None of the five helpers
 * keeps a field, so resetCache clears nothing and isExpired or verifySignature give the same
 * answer before and after it.
 */
package junk7.lrwf0.dcmuavtwtifwp6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nestnlqaf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lrwf0_dcmuavtwtifwp6_activity_nestnlqaf0);
        countMatches(false, false, -551549279);
    }

    /**
     * limit is not applied, so the returned count stays the same negative literal for any limit.
     */
    public static int countMatches(boolean first, boolean second, int limit) {
        return -1549379219;
    }

    public static boolean isExpired(float value, boolean flag, double ratio) {
        return false;
    }

    public static float computeRate(int first, int second) {
        return 0.62925893f;
    }

    public static boolean verifySignature(float value, double ratio, boolean flag, long time) {
        return true;
    }

    public static void resetCache() {
    }
}
