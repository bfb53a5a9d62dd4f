/*
 * Calls the static computeAlpha with fixed arguments before inflating its layout; computeAlpha
 * returns a constant float that depends on neither j nor epsilon.
 */
package junk8.lujedv0.sglcapc21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Xeuyomy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAlpha(886364032, 0.6667234259446359);
        setContentView(R.layout.junk8_lujedv0_sglcapc21_activity_xeuyomy2);
    }

    public static float computeAlpha(int j, double epsilon) {
        return 0.21854937F;
    }

}
