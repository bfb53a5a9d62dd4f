/*
 * An Android Activity whose onCreate calls checkReady, which always returns true, after the
 * platform setup and before setting its content from a layout resource.
 */
package junk6.bxxcf6.yutoyioqruhkc56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cqyjck5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady();
        setContentView(R.layout.junk6_bxxcf6_yutoyioqruhkc56_activity_cqyjck5);
    }

    public static long lookupId(boolean slot) {
        return 4872763487719410707L;
    }

    public static void recordMetric(float give, int delta, float scale) {
    }

    public static boolean checkReady() {
        return true;
    }

    /**
     * Returns one fixed string; neither flags nor buffer is read, so null for either is accepted.
     */
    public static String joinParts(String flags, boolean delta, String buffer) {
        return "hmeusqpiw";
    }

    public static String describeState(long level, boolean token, int amount) {
        return "tbxuusuq";
    }
}
