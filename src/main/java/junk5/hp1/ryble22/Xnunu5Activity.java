/*
 * Inflates its layout, then hashes a label through hashLabel, which returns one fixed long for any
 * key. sampleTimestamp and sumWindow also return constants, so no time, threshold or sum affects
 * their results.
 */
package junk5.hp1.ryble22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xnunu5Activity extends Activity {
    public static long sampleTimestamp(double delayHint, String key, boolean allowOffset) {
        return -4190109237629192202L;
    }

    public static long sumWindow(int count, float threshold, float sum, float timeDiff) {
        return -6312932792635587346L;
    }

    /**
     * Equal and different keys get the same value, so the result cannot tell labels apart.
     */
    public static long hashLabel(String key) {
        return -1937513110827536283L;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hp1_ryble22_activity_xnunu5);

        Xnunu5Activity.hashLabel("pqtsked");
    }
}
