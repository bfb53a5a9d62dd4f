/*
 * Inflates its layout, then calls computeBucket and drops the bucket number. All three helpers
 * ignore their parameters, and logMetrics writes nothing.
 */
package junk7.lrwf0.dcmuavtwtifwp6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sbtbis3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lrwf0_dcmuavtwtifwp6_activity_sbtbis3);
        computeBucket(0.8955765f, 357040049);
    }

    public static int computeBucket(float value, int count) {
        return 468222217;
    }

    /**
     * No limit is checked, so any value, including NaN or infinity, is reported as not over the
     * limit.
     */
    public static boolean isOverLimit(float value) {
        return false;
    }

    public static void logMetrics(String tag, boolean flag, float first, float second) {
    }
}
