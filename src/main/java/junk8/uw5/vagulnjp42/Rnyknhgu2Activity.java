/*
 * Activity that calls the empty startTimer method, then inflates its layout; getName is not called
 * here.
 */
package junk8.uw5.vagulnjp42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rnyknhgu2Activity extends Activity {
    /**
     * Empty body: no timer is created and neither argument is kept.
     */
    public static void startTimer(String s, double d) {}

    public static String getName(int num) {
        String s = "hlidr";
        return s;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rnyknhgu2Activity.startTimer("qmfhnw", 0.9383291012914724);
        setContentView(R.layout.junk8_uw5_vagulnjp42_activity_rnyknhgu2);
    }
}
