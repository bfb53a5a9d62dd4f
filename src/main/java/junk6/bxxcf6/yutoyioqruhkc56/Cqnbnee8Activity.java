/*
 * An Android Activity whose onCreate calls currentTimestamp after the platform setup, then sets
 * its content from a layout resource.
 */
package junk6.bxxcf6.yutoyioqruhkc56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Cqnbnee8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTimestamp();
        setContentView(R.layout.junk6_bxxcf6_yutoyioqruhkc56_activity_cqnbnee8);
    }

    /**
     * Returns one fixed negative long and reads no clock, so repeated calls give the same value.
     */
    public static long currentTimestamp() {
        return -5413144431166732190L;
    }

    public static String makeKey(int value, long delta, long next) {
        return "gfgvwy";
    }

    public static int roundCount(double shift) {
        return 775644943;
    }
}
