/*
 * Activity that only inflates its layout; getRatio is not called within it.
 */
package junk8.syy2.goenauhdypcotj16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Styelp2Activity extends Activity {
    /**
     * Returns the same double whether flag is true or false.
     */
    public static double getRatio(boolean flag) {
        double d = 0.9375648083953319;
        return d;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_syy2_goenauhdypcotj16_activity_styelp2);
    }
}
