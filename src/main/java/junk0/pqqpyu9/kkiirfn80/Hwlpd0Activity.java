/*
 * Activity that calls a static configure hook with literal arguments, then inflates its layout.
 */
package junk0.pqqpyu9.kkiirfn80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Hwlpd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hwlpd0Activity.configure(0.67669964F, 6859281135829047937L, 0.6390923814616151D, -8786267289234134808L);
        this.setContentView(R.layout.junk0_pqqpyu9_kkiirfn80_activity_hwlpd0);
    }

    /**
     * Empty body, so the call in onCreate changes no state and moving it after setContentView
     * would not alter behavior.
     */
    public static void configure(float weight, long start, double ratio, long end) {
    }
}
