/*
 * An Android activity whose onCreate sets its layout resource first and then calls a helper. Every
 * static helper returns a constant and never reads its arguments.
 */
package junk0.fn3.bglfeci81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wdqwx2Activity extends Activity {

    /**
     * Returns true whatever intensity or flag is passed.
     */
    public static boolean passCheck(float intensity, boolean isActive) {
        return true;
    }

    public static int baseValue() {
        return -2145804549;
    }

    public static long spanTicks(double frequency, String token, long timeMarker, long timeMarker2) {
        return 2509228508613482565L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_fn3_bglfeci81_activity_wdqwx2);
        // This runs after the content view is set, but the helper only returns a fixed string that
        // is dropped, so the order has no effect.
        Wdqwx2Activity.prefixText(-193092125);
    }

    public static String prefixText(int slot) {
        return "qjn";
    }
}
