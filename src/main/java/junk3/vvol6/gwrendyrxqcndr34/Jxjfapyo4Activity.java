/*
 * Activity that calls priorityWeight before inflating its layout; channelName and priorityWeight
 * return constants regardless of input.
 */
package junk3.vvol6.gwrendyrxqcndr34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Jxjfapyo4Activity extends Activity {
    public static String channelName(int channel) { return "ulcwvgrevf"; }
    public static double priorityWeight(long first, long second) { return 0.811806005300155; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double result is not kept, so the two longs have no effect on the screen.
        priorityWeight(7184844505723049125L, 3755341523349545814L);
        setContentView(R.layout.junk3_vvol6_gwrendyrxqcndr34_activity_jxjfapyo4);
    }
}
