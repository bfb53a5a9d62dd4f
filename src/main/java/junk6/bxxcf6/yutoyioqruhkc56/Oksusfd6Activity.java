/*
 * An Android Activity whose onCreate calls selectBucket with four constants after the platform
 * setup, then sets its content from a layout resource.
 */
package junk6.bxxcf6.yutoyioqruhkc56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oksusfd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectBucket(1214915026, true, true, -1729291659);
        setContentView(R.layout.junk6_bxxcf6_yutoyioqruhkc56_activity_oksusfd6);
    }

    /**
     * Gives one fixed negative int for any arguments.
     */
    public static int selectBucket(int scale, boolean ready, boolean retry, int phase) {
        return -1277055051;
    }
}
