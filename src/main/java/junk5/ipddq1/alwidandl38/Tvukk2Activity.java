/*
 * onCreate calls isActive and then sets the layout. The static helpers return fixed values:
 * isActive gives true, buildToken gives one string, and both scale methods give constant floats,
 * ignoring index, timestamp and flags.
 */
package junk5.ipddq1.alwidandl38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tvukk2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isActive();
        setContentView(R.layout.junk5_ipddq1_alwidandl38_activity_tvukk2);
    }
    public static boolean isActive() { return true; }
    /**
     * Returns the same token for any inputs, so two calls with different names or timestamps
     * produce equal strings; a null firstName is accepted.
     */
    public static String buildToken(String firstName,long timestamp,int index,boolean visible) { return "xtlotvr"; }
    public static float measureScale(int index) { return 0.5789816f; }
    public static float scaleFactor(boolean visible,long timestamp,boolean flag) { return 0.32639092f; }
}
