/*
 * Shows one fixed layout after a bounds check whose result is dropped. The three helpers return
 * literals without reading their parameters.
 */
package junk7.lrwf0.dcmuavtwtifwp6;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Afegkemgk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinBounds(0.9503158150680187, 0.5729871947975147d);
        setContentView(R.layout.junk7_lrwf0_dcmuavtwtifwp6_activity_afegkemgk6);
    }

    public static boolean checkFlagged(boolean flag, long time) {
        return false;
    }

    public static double computeFactor(double value, int count, boolean flag) {
        return 0.09292553051713737;
    }

    /**
     * Returns true even when first exceeds second or either is NaN, because neither argument is
     * compared.
     */
    public static boolean isWithinBounds(double first, double second) {
        return true;
    }
}
