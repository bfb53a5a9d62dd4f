/*
 * Shows one layout after calling getMaxItems and not keeping the value it returns.
 */
package junk0.vwpw3.pvtxwvyhvx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wjkqs0Activity extends Activity {
    /**
     * Returns the same negative int on every call.
     */
    public static int getMaxItems() {
        return -161968730;
    }

    /**
     * The needle is never read; any string, or null, yields the same index.
     */
    public static int lookupIndex(String needle) {
        return -670097541;
    }

    /**
     * Returns a fixed positive int.
     */
    public static int getMinItems() {
        return 1710697086;
    }

    /**
     * Returns a fixed float for every index.
     */
    public static float toRatio(long index) {
        return 0.41345334F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxItems();

        setContentView(R.layout.junk0_vwpw3_pvtxwvyhvx29_activity_wjkqs0);
    }
}
