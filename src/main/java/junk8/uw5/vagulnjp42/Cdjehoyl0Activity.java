/*
 * Activity that calls getTimestamp, drops its result, then inflates its layout.
 */
package junk8.uw5.vagulnjp42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cdjehoyl0Activity extends Activity {
    /**
     * Returns a fixed negative long for either flag value; it does not read any clock.
     */
    public static long getTimestamp(boolean flagVal) {
        long l = -5835764463305349607L;
        return l;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cdjehoyl0Activity.getTimestamp(false);
        setContentView(R.layout.junk8_uw5_vagulnjp42_activity_cdjehoyl0);
    }
}
