/*
 * onCreate calls computeAlpha and then sets the layout. computeAlpha returns a fixed float for any
 * flags or timestamp, and resetCounters has an empty body.
 */
package junk5.qfcyy1.ldqvgjjmihughw37;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Tumitt2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeAlpha(false,false,-1214626046710027589L);
        setContentView(R.layout.junk5_qfcyy1_ldqvgjjmihughw37_activity_tumitt2);
    }
    public static float computeAlpha(boolean visible,boolean flag,long timestamp) { return 0.287233f; }
    /**
     * The class has no fields and the body is empty, so this call has nothing to reset.
     */
    public static void resetCounters() {  }
}
