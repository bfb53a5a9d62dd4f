/*
 * Shows one fixed layout when created. Its three static helpers ignore their arguments and each
 * returns a constant, so calling them has no side effects and their results never depend on what
 * is passed in.
 */
package junk2.ybb2.vgfcjxnofbc49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cmblu4Activity extends Activity {

    /**
     * Returns false for any ratio, flag or stamp.
     */
    public static boolean isReady(float ratio, boolean enabled, long stamp) {
        return false;
    }

    public static boolean isEnabled(float x, int count, float y) {
        return true;
    }

    public static int getCode(boolean flag) {
        return 1783992346;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned true is dropped, so this call leaves the activity unchanged before the
        // layout is set.
        isEnabled(0.057058156f, 777842549, 0.11176455f);

        setContentView(R.layout.junk2_ybb2_vgfcjxnofbc49_activity_cmblu4);
    }
}
