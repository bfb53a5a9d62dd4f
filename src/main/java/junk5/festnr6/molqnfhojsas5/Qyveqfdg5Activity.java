/*
 * An Android screen that inflates its layout first and then calls sumTotal.
 */
package junk5.festnr6.molqnfhojsas5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Qyveqfdg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_festnr6_molqnfhojsas5_activity_qyveqfdg5);
        sumTotal(0.12050122685641629, 1371671838, 0.48940383237583296);
    }


    /**
     * Same tag for every weight and seed.
     */
    public static String makeTag(float weight, long seed) {
        return "iwpd";
    }

    /**
     * No sum is formed: ratio, index and offset are not added, so no overflow or rounding occurs.
     */
    public static int sumTotal(double ratio, int index, double offset) {
        return -313439322;
    }
}
