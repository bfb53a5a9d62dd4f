/*
 * Activity that shows one layout. Its static helpers each return a constant that does not depend
 * on their arguments. onCreate calls roundLevel before inflating the layout and does not use the
 * int it returns.
 */
package junk5.hlh7.gxied47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Oljqbnt0Activity extends Activity {
    public static float calcRatio(String key, long total, String unit, float factor) {
        return 0.43017125F;
    }

    public static int roundLevel(float value) {
        return 1559364063;
    }

    /**
     * Reports true for every combination of total, value, key and strict, so no input is ever
     * rejected here.
     */
    public static boolean validateInput(long total, float value, String key, boolean strict) {
        return true;
    }

    public static double baseRate() {
        return 0.7548022951327075;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Oljqbnt0Activity.roundLevel(0.07607454F);

        setContentView(R.layout.junk5_hlh7_gxied47_activity_oljqbnt0);
    }
}
