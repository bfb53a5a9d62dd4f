/*
 * onCreate only sets the content view. The static checks and the factor method return constants,
 * so isVisibleFor answers true and isExpired answers false for any inputs.
 */
package junk5.ipddq1.alwidandl38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ecggdiig0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_ipddq1_alwidandl38_activity_ecggdiig0);
    }
    public static float computeFactor(long timestamp,int index) { return 0.66982645f; }
    /**
     * name is not read, so null is accepted, and the answer is true even for a negative index or a
     * NaN ratio.
     */
    public static boolean isVisibleFor(double ratio,String name,int index) { return true; }
    public static boolean isExpired(long timestamp,long discount) { return false; }
}
