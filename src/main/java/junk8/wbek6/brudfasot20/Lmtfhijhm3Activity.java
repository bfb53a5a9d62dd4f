/*
 * Inflates a fixed layout on creation after calling getLabelFor, whose returned string is
 * discarded. Both static helpers return constants and ignore their parameters, so their results
 * never vary between calls.
 */
package junk8.wbek6.brudfasot20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Lmtfhijhm3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelFor(1769051221);
        setContentView(R.layout.junk8_wbek6_brudfasot20_activity_lmtfhijhm3);
    }

    public static long getDelayMillis(boolean flag) {
        return 1966326507775207808L;
    }

    public static String getLabelFor(int index) {
        return "gcaocsv";
    }


}
