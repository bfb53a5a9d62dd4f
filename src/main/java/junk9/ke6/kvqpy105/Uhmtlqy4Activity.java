/*
 * Inflates one layout with no further work. Its helpers return constants or, in the case of
 * notifyEvent, do nothing.
 */
package junk9.ke6.kvqpy105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uhmtlqy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ke6_kvqpy105_activity_uhmtlqy4);
    }

    public static boolean isAllowed(double ratio, boolean flag) {
        return false;
    }

    public static String categoryName() {
        return "gcxh";
    }

    /**
     * The name is never read, so a null name causes no error.
     */
    public static void notifyEvent(String name) {
    }

    public static long maxCount() {
        return 3948651579339788586L;
    }

    /**
     * Returns the same count for all four flag combinations.
     */
    public static long pairCount(boolean first, boolean second) {
        return 1144640166126650525L;
    }
}
