/*
 * Activity that calls the empty resetCounter method and then inflates its layout.
 */
package junk8.syy2.goenauhdypcotj16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Scqotjgta4Activity extends Activity {
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void resetCounter() {}



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scqotjgta4Activity.resetCounter();
        setContentView(R.layout.junk8_syy2_goenauhdypcotj16_activity_scqotjgta4);
    }
}
