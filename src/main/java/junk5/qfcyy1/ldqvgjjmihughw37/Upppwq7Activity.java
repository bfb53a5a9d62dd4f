/*
 * Calls pickTier with literal arguments before inflating the layout. pickTier returns a constant
 * tier whatever visibility, intensity or name it receives.
 */
package junk5.qfcyy1.ldqvgjjmihughw37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Upppwq7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned tier is not stored, so it does not affect which layout is shown.
        pickTier(true,0.58678323f,"ysdbhhajt");
        setContentView(R.layout.junk5_qfcyy1_ldqvgjjmihughw37_activity_upppwq7);
    }
    public static int pickTier(boolean visible,float intensity,String firstName) { return 502192054; }
}
