/*
 * An Android Activity whose onCreate passes two long constants to estimateCost, which returns a
 * fixed double for any input, before setting its content from a layout resource.
 */
package junk5.yjk8.mdlldiwmyoaj27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uobmoq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(2868271824007073866L, -8125639929150600315L);
        setContentView(R.layout.junk5_yjk8_mdlldiwmyoaj27_activity_uobmoq1);
    }

    public static double estimateCost(long seed, long weight) {
        return 0.37890691385376796;
    }
}
