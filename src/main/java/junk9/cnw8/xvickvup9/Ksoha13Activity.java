/*
 * Inflates a fixed layout on creation after calling applyLevel, whose empty body makes the call a
 * no-op. computeWeightFor returns a constant for any text and index.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ksoha13Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLevel(0.5408298F, false);
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_ksoha13);
    }

    public static double computeWeightFor(String text, int index) {
        return 0.5924337519606534;
    }

    public static void applyLevel(float level, boolean flag) {
    }


}
