/*
 * Inflates a fixed layout on creation after calling computeScore and ignoring the double it
 * returns. Both static helpers return constants independent of their arguments and share no state
 * with the activity.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ewippc4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(2130158851, "hmbpx", 0.9343767941113021, true);
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_ewippc4);
    }

    public static double computeScore(int index, String text, double value, boolean flag) {
        return 0.6208811037375798;
    }

    public static double computeLevel(boolean flag, long seed, int index) {
        return 0.4023996395392905;
    }


}
