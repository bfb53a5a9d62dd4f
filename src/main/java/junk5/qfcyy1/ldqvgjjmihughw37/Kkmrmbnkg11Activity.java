/*
 * onCreate calls countLaps and then inflates the layout. isLocked and isBlocked report false for
 * any input, and estimateYield and countLaps return fixed numbers. None of them reads the name,
 * timestamp or offset supplied.
 */
package junk5.qfcyy1.ldqvgjjmihughw37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kkmrmbnkg11Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countLaps("hsieflq",0.39909464f);
        setContentView(R.layout.junk5_qfcyy1_ldqvgjjmihughw37_activity_kkmrmbnkg11);
    }
    public static boolean isLocked(String firstName,long timestamp) { return false; }
    /**
     * Reports false even for a null firstName or an extreme offset, since no parameter is
     * examined.
     */
    public static boolean isBlocked(long timestamp,float intensity,String firstName,long offset) { return false; }
    public static double estimateYield(boolean visible,float intensity,double ratio) { return 0.5788896236555201; }
    public static int countLaps(String firstName,float intensity) { return 1762808078; }
}
