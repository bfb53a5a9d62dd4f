/*
 * An Android activity that, when created, calls one constant-returning helper, drops its result,
 * and then shows its layout resource.
 */
package junk0.fn3.bglfeci81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hblvokkm0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // None of the four arguments is read, so changing them changes nothing.
        Hblvokkm0Activity.stampValue(true, 83368409, -1359338459, "gwmgrtliu");
        setContentView(R.layout.junk0_fn3_bglfeci81_activity_hblvokkm0);
    }

    public static long stampValue(boolean isActive, int slot, int count, String token) {
        return -4032791562567488249L;
    }
}
