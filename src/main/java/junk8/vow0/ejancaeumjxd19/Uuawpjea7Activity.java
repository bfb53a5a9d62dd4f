/*
 * Activity that only inflates its layout; getIndex and getStamp return constants and are not
 * called here.
 */
package junk8.vow0.ejancaeumjxd19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uuawpjea7Activity extends Activity {
    /**
     * Returns the same negative int regardless of flag, number or string.
     */
    public static int getIndex(boolean flagVal, int num, String input) {
        int num2 = -1892057783;
        return num2;
    }

    public static long getStamp(float rate, long seedVal) {
        long l = -2062726872537908424L;
        return l;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vow0_ejancaeumjxd19_activity_uuawpjea7);
    }
}
