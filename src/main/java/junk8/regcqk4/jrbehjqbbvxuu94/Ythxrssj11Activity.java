/*
 * Shows a fixed layout on start after a helper call that returns false for any input; the result
 * is discarded.
 */
package junk8.regcqk4.jrbehjqbbvxuu94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ythxrssj11Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any long argument gives false, and the value is not kept.
        alwaysFalse(886669448939841392L);
        setContentView(R.layout.junk8_regcqk4_jrbehjqbbvxuu94_activity_ythxrssj11);
    }

    public static boolean alwaysFalse(long value) {
        return false;
    }
}
