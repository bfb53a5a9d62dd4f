/*
 * Inflates a fixed layout on creation after calling computeStamp and discarding its result. The
 * three static helpers take no part in the layout; each returns a constant, and computeStamp
 * ignores its amount, index and text.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Dfebgo8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.45017952F, 805272180, "dpy");
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_dfebgo8);
    }

    public static long computeStamp(float amount, int index, String text) {
        return 2680961729774536820L;
    }

    public static float getGainValue() {
        return 0.040160418F;
    }

    public static double getRateA() {
        return 0.14771644733080436;
    }


}
