/*
 * Inflates one fixed layout on start. Its two static helpers take arguments they never read and
 * return a constant double and true.
 */
package junk8.regcqk4.jrbehjqbbvxuu94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Gskakprbd1Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource ID is generated at build time; the view it names becomes the whole
        // window content.
        setContentView(R.layout.junk8_regcqk4_jrbehjqbbvxuu94_activity_gskakprbd1);
    }

    public static double constantDouble(long first, double value, float factor, long second) {
        return 0.7461142081748532;
    }

    /**
     * Returns true for every input, including NaN factors.
     */
    public static boolean alwaysTrue(float factor, long value) {
        return true;
    }
}
