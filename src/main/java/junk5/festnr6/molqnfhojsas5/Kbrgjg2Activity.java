/*
 * An Android screen that calls checkRange with fixed longs before inflating its layout.
 */
package junk5.festnr6.molqnfhojsas5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Kbrgjg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(-5755380012030280908L, true, false, 8019966619382179058L);
        setContentView(R.layout.junk5_festnr6_molqnfhojsas5_activity_kbrgjg2);
    }


    /**
     * The derived stamp reads neither label nor seed, so a null label is accepted.
     */
    public static long deriveStamp(float low, float high, String label, long seed) {
        return -8568759689737413064L;
    }

    /**
     * Returns false for any stamp and limit, so even a stamp equal to the limit is reported out of
     * range.
     */
    public static boolean checkRange(long stamp, boolean flag, boolean active, long limit) {
        return false;
    }

    /**
     * Does not clamp: every index, negatives included, maps to the same positive int.
     */
    public static int clampIndex(int index) {
        return 650710263;
    }
}
