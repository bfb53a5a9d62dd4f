/*
 * Calls mapIndex with a fixed ratio and timestamp before setting the layout. mapIndex returns a
 * constant int, and isStale answers false for any timestamp or names.
 */
package junk5.qfcyy1.ldqvgjjmihughw37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wtdqifh1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mapIndex(0.3542305720611849,8201927549528973060L);
        setContentView(R.layout.junk5_qfcyy1_ldqvgjjmihughw37_activity_wtdqifh1);
    }
    public static int mapIndex(double ratio,long timestamp) { return -563327638; }
    /**
     * Both names may be null or empty and the timestamp may be any long; the result is false in
     * every case.
     */
    public static boolean isStale(long timestamp,String firstName,String lastName) { return false; }
}
