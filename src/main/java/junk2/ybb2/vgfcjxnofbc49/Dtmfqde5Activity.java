/*
 * Displays its own layout when created. Its static helpers either return fixed values or do
 * nothing, so none of them reads its arguments or shares state with the activity.
 */
package junk2.ybb2.vgfcjxnofbc49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dtmfqde5Activity extends Activity {

    public static boolean isVisible(long stamp, int count, boolean flag) {
        return true;
    }

    /**
     * Returns the same double for every input, including a null label.
     */
    public static double computeRatio(float scale, String label, boolean flag) {
        return 0.6338982843111239;
    }

    public static void reset() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is dropped, so this call has no effect on what onCreate shows.
        isVisible(1254496704069130956L, 915949972, false);

        setContentView(R.layout.junk2_ybb2_vgfcjxnofbc49_activity_dtmfqde5);
    }
}
