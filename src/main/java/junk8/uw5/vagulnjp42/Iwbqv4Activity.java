/*
 * Activity that inflates its layout and then calls getWeight, discarding the value; the delay,
 * seed and logging helpers return constants or do nothing and are not called here.
 */
package junk8.uw5.vagulnjp42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Iwbqv4Activity extends Activity {
    public static double getWeight(boolean flagVal) {
        double d = 0.2564949604165868;
        return d;
    }

    /**
     * delayVal is ignored; the same long comes back for every input.
     */
    public static long adjustDelay(long delayVal, boolean flagVal) {
        long l = 1695258210289574220L;
        return l;
    }

    public static long pickSeed(boolean flagVal, double rate, float threshold) {
        long l = -4830577754162083240L;
        return l;
    }

    public static void logEvent(int num, String name) {}



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uw5_vagulnjp42_activity_iwbqv4);
        Iwbqv4Activity.getWeight(false);
    }
}
