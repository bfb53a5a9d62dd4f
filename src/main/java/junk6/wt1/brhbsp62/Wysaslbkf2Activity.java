/*
 * Displays one screen from its layout resource after calling formatLabel; formatLabel gives the
 * same string for any number, and estimateValue gives the same float for any inputs.
 */
package junk6.wt1.brhbsp62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wysaslbkf2Activity extends Activity {

    public static String formatLabel(float num) {
        return "jlqqeqg";
    }

    public static float estimateValue(boolean enabled, double count, float delta, double ratio) {
        return 0.16429734F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.9876049F);
        setContentView(R.layout.junk6_wt1_brhbsp62_activity_wysaslbkf2);
    }
}
