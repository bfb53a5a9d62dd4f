/*
 * Calls a constant-returning helper, discards its result, then sets a fixed layout. The helper
 * reads neither argument.
 */
package junk8.regcqk4.jrbehjqbbvxuu94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kvsoifkv6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float comes back unchanged whatever is passed and is not stored.
        constantFloat(false, "fhhuuuko");
        setContentView(R.layout.junk8_regcqk4_jrbehjqbbvxuu94_activity_kvsoifkv6);
    }

    /**
     * A null text would also be accepted, since the parameter is never touched.
     */
    public static float constantFloat(boolean flag, String text) {
        return 0.030084312F;
    }
}
