/*
 * Activity that calls an empty static reset before inflating its layout.
 */
package junk0.pqqpyu9.kkiirfn80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Uqnqbcl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uqnqbcl2Activity.reset();
        this.setContentView(R.layout.junk0_pqqpyu9_kkiirfn80_activity_uqnqbcl2);
    }

    /**
     * No body, so calling it in any order relative to setContentView leaves state unchanged.
     */
    public static void reset() {
    }
}
