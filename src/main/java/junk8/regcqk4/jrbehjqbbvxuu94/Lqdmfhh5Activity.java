/*
 * Sets a fixed layout on creation after calling a helper with four literal arguments. The helper
 * returns one long without reading any of them.
 */
package junk8.regcqk4.jrbehjqbbvxuu94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lqdmfhh5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The literal arguments have no influence, because the callee returns its constant
        // regardless; the return is dropped.
        constantLong(-4720997614257297980L, 0.8053978591028492, 0.7945780703041673, 0.14307852415472289);
        setContentView(R.layout.junk8_regcqk4_jrbehjqbbvxuu94_activity_lqdmfhh5);
    }

    /**
     * Deterministic: any four inputs produce this same value.
     */
    public static long constantLong(long value, double first, double second, double third) {
        return 19264221992013240L;
    }
}
