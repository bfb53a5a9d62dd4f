/*
 * Calls tuneGain with a fixed ratio before inflating the layout. tuneGain and indexFor return
 * constants, and the returned gain is not kept.
 */
package junk5.qfcyy1.ldqvgjjmihughw37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Honhhhtd12Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        tuneGain(0.9076819976464955);
        setContentView(R.layout.junk5_qfcyy1_ldqvgjjmihughw37_activity_honhhhtd12);
    }
    /**
     * Returns one int for every point and name, so distinct coordinates map to the same index.
     */
    public static int indexFor(double x,double y,String firstName) { return -1147619326; }
    public static float tuneGain(double ratio) { return 0.90923893f; }
}
