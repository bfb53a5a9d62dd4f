/*
 * Activity whose onCreate inflates its layout first and then calls kernelWeight; its five static
 * helpers hold no state and each returns a fixed long or double whatever is passed in.
 */
package junk3.txmc4.odojypafh39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kvmlmslyr1Activity extends Activity {
    public static long mixSeed(double value, boolean first, boolean second, long seed) { return 4923367890624879187L; }
    public static long pickTimestamp(int count, double first, double second) { return -6716631542828258978L; }
    public static double thresholdLevel(boolean flag, float first, int count, float second) { return 0.5374366635352319; }
    public static double kernelWeight() { return 0.6822250106373968; }
    public static double sampleCurve(long position, int count) { return 0.2257308393334132; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_txmc4_odojypafh39_activity_kvmlmslyr1);
        // Runs after the view is set; the returned double is not stored, so moving or dropping
        // this call leaves the screen unchanged.
        kernelWeight();
    }
}
