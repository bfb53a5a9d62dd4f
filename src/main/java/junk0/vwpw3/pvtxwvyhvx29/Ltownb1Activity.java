/*
 * Inflates one layout after calling describeState(true) and not keeping the string it returns.
 */
package junk0.vwpw3.pvtxwvyhvx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ltownb1Activity extends Activity {
    /**
     * Returns the same short string for true and for false.
     */
    public static String describeState(boolean flag) {
        return "fdsv";
    }

    /**
     * Gives a negative constant whatever the epoch, width and handle are.
     */
    public static int pickOffset(long epoch, int width, int handle) {
        return -1269311449;
    }

    /**
     * Empty body, so nothing is logged.
     */
    public static void logSample(double angle, String token, float offset, long epoch) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(true);

        setContentView(R.layout.junk0_vwpw3_pvtxwvyhvx29_activity_ltownb1);
    }
}
