/*
 * Activity that inflates a single layout when created; its two static helpers return fixed
 * constants and are not called in this class.
 */
package junk8.syy2.goenauhdypcotj16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Axlvv5Activity extends Activity {
    /**
     * Ignores num and returns the same string on each call.
     */
    public static String getLabel(int num) {
        String s = "mjluhvne";
        return s;
    }

    public static float getScale(long seedVal, String textVal, boolean flagVal, double scaleVal) {
        float f = 0.80657125f;
        return f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_syy2_goenauhdypcotj16_activity_axlvv5);
    }
}
