/*
 * Calls checkState before inflating its layout. checkState returns false regardless of seed, flag
 * or ratio.
 */
package junk9.ke6.kvqpy105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nvbtok2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nvbtok2Activity.checkState(5640958548883712717L, true, 0.89304839733274);

        setContentView(R.layout.junk9_ke6_kvqpy105_activity_nvbtok2);
    }

    /**
     * The key does not combine seed, count or text, so each call returns the same string.
     */
    public static String buildKey(long seed, int count, String text) {
        return "xbxmtbw";
    }

    public static boolean checkState(long seed, boolean flag, double ratio) {
        return false;
    }
}
