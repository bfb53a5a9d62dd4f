/*
 * An Android Activity whose onCreate calls checkThreshold after the platform setup and before
 * setting its content from a layout resource.
 */
package junk5.yjk8.mdlldiwmyoaj27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hcioyxu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(-1839067398, 0.98213255F);
        setContentView(R.layout.junk5_yjk8_mdlldiwmyoaj27_activity_hcioyxu2);
    }

    /**
     * Always false, whatever limit and value are passed.
     */
    public static boolean checkThreshold(int limit, float value) {
        return false;
    }

    public static double measureRatio(double base, int multiplier) {
        return 0.19762694510009127;
    }
}
