/*
 * Inflates one layout after calling isEnabled, whose answer is not kept.
 */
package junk0.vwpw3.pvtxwvyhvx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vmducd2Activity extends Activity {
    /**
     * Returns the same negative long for any width, handle and flags.
     */
    public static long deriveKey(int width, boolean active, int handle, boolean flag) {
        return -4086222595046324019L;
    }

    /**
     * Reports true on every call.
     */
    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();

        setContentView(R.layout.junk0_vwpw3_pvtxwvyhvx29_activity_vmducd2);
    }
}
