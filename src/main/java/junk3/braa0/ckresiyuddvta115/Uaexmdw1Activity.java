/*
 * Inflates one layout. computeMode and computeLimit return constant ints, so neither depends on
 * its stamp, scale, value or count.
 */
package junk3.braa0.ckresiyuddvta115;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uaexmdw1Activity extends Activity {

    public static int computeMode(long stamp, float scale, double value, int count) {
        return -1432633028;
    }

    public static int computeLimit(boolean flag, long stamp) {
        return 609426772;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 609426772 for this flag and stamp, as for any other; the value is dropped.
        computeLimit(true, 5817015424809674528L);
        setContentView(R.layout.junk3_braa0_ckresiyuddvta115_activity_uaexmdw1);
    }
}
