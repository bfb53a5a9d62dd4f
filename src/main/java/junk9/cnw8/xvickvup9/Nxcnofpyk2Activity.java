/*
 * Inflates a fixed layout on creation after calling scoreInput and dropping its float result.
 * scoreInput and getLabelName return constants whatever their arguments, while logEvent has an
 * empty body and records nothing.
 */
package junk9.cnw8.xvickvup9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Nxcnofpyk2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreInput("irckr", false, false);
        setContentView(R.layout.junk9_cnw8_xvickvup9_activity_nxcnofpyk2);
    }

    public static float scoreInput(String text, boolean first, boolean second) {
        return 0.9678832F;
    }

    public static void logEvent(String text, boolean flag, double value) {
    }

    public static String getLabelName(boolean flag) {
        return "mpidrvvyl";
    }


}
