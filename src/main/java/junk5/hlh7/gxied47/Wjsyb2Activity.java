/*
 * Inflates its layout first and then calls nextStamp. All three helpers return a fixed number
 * whatever their input, so the stamp is identical on every call.
 */
package junk5.hlh7.gxied47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wjsyb2Activity extends Activity {
    public static float computeFactor(double limit) {
        return 0.51152503F;
    }

    public static int lookupIndex(boolean numeric, String raw, boolean strict, float threshold) {
        return -2034954057;
    }

    /**
     * offset and limit are never compared, so any pair, in either order, gives back the same long.
     */
    public static long nextStamp(boolean enabled, int offset, int limit) {
        return 8599857111384355311L;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_hlh7_gxied47_activity_wjsyb2);

        Wjsyb2Activity.nextStamp(true, -2117443449, 1328483356);
    }
}
