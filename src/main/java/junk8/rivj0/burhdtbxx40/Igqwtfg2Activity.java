/*
 * Inflates one fixed layout on start with no other work. A static helper returns a constant int
 * for any inputs.
 */
package junk8.rivj0.burhdtbxx40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Igqwtfg2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rivj0_burhdtbxx40_activity_igqwtfg2);
    }

    /**
     * Returns this int whatever count, value, factor or flag is given.
     */
    public static int constantInt(int count, double value, float factor, boolean flag) {
        return 59751288;
    }
}
