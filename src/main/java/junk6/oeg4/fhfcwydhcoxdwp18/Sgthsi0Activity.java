/*
 * Screen that calls computeRadius once with literal arguments and then inflates its layout.
 */
package junk6.oeg4.fhfcwydhcoxdwp18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Sgthsi0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeRadius(-2112620310, 0.8557785F, 0.3607139604508264);
        setContentView(R.layout.junk6_oeg4_fhfcwydhcoxdwp18_activity_sgthsi0);
    }

    /**
     * Returns one double regardless of count, ratio or weight, including the negative count that
     * onCreate passes.
     */
    public static double computeRadius(int count, float ratio, double weight) {
        double radius = 0.18467883103879001;
        return radius;
    }
}
