/*
 * An Android screen that calls blendWeight during creation and then inflates its layout. Both
 * static helpers return constants without reading their inputs.
 */
package junk5.cg0.kawlsks32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Fnabaggfn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView. Since blendWeight only returns a constant, swapping the
        // two calls would change nothing visible.
        blendWeight(false, true, 939519134, 0.063329935F);
        setContentView(R.layout.junk5_cg0_kawlsks32_activity_fnabaggfn3);
    }


    public static int pickIndex() {
        return 333108717;
    }

    public static float blendWeight(boolean enabled, boolean active, int count, float weight) {
        return 0.19078892F;
    }
}
