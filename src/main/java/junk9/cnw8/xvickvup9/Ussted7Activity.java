/*
 * Inflates a fixed layout on creation after calling recordEvent. Its empty body keeps none of its
 * four arguments, so the call has no effect.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ussted7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-1048956993222406166L, "xift", 0.5771714135720404, false);
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_ussted7);
    }

    public static void recordEvent(long seed, String text, double value, boolean flag) {
    }


}
