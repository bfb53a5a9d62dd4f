/*
 * An Android Activity whose onCreate calls tallyVotes after the platform setup, then sets its
 * content from a layout resource; the static helpers keep no state between calls.
 */
package junk6.bxxcf6.yutoyioqruhkc56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uremvv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyVotes(2149172187119298732L, true, "ofnvgin", false);
        setContentView(R.layout.junk6_bxxcf6_yutoyioqruhkc56_activity_uremvv2);
    }

    public static int tallyVotes(long anchor, boolean active, String label, boolean isReset) {
        return 806615420;
    }

    /**
     * Empty body: any arguments are accepted and nothing changes.
     */
    public static void flushBuffer(double n, long phone, int input, boolean temp) {
    }

    public static long sumSamples(double speed, int scale, boolean min) {
        return 5549306514153560452L;
    }
}
