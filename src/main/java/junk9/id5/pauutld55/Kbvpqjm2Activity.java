/*
 * Calls formatTag once and then inflates its layout. formatTag returns the same string for every
 * count, ratio, text and seed, so its arguments, a null text included, have no effect.
 */
package junk9.id5.pauutld55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kbvpqjm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kbvpqjm2Activity.formatTag(2097129611, 0.29531102499730055, "ieauwog", 6794361592449686853L);

        setContentView(R.layout.junk9_id5_pauutld55_activity_kbvpqjm2);
    }

    public static String formatTag(int count, double ratio, String text, long seed) {
        return "pggjrf";
    }
}
