/*
 * Gets a fixed radius through readRadius, discards it, and inflates the layout. timeoutMillis
 * returns one constant long for both values of visible.
 */
package junk5.qfcyy1.ldqvgjjmihughw37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Vtbucawx9Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readRadius();
        setContentView(R.layout.junk5_qfcyy1_ldqvgjjmihughw37_activity_vtbucawx9);
    }
    public static float readRadius() { return 0.88253665f; }
    /**
     * The same value comes back for true and false, so visibility cannot shorten or lengthen the
     * timeout.
     */
    public static long timeoutMillis(boolean visible) { return 2884812780677069908L; }
}
