/*
 * onCreate only inflates the layout. The static helpers return constants: pickIndex ignores its
 * name, index and timestamp, blendWeight ignores all four inputs, and fetchRatio takes none.
 */
package junk5.qfcyy1.ldqvgjjmihughw37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wbefx3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_qfcyy1_ldqvgjjmihughw37_activity_wbefx3);
    }
    /**
     * Returns the same int for any index, including a negative one, so the result does not follow
     * the index passed in.
     */
    public static int pickIndex(String firstName,int index,long timestamp) { return 359018283; }
    public static float blendWeight(float intensity,double ratio,boolean visible,long timestamp) { return 0.7650548f; }
    public static double fetchRatio() { return 0.8645369253830378; }
}
