/*
 * Calls deriveOffset before inflating its layout.
 */
package junk9.ke6.kvqpy105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Bhjngychg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bhjngychg6Activity.deriveOffset(4700227926202689085L, 0.0821435547359437);

        setContentView(R.layout.junk9_ke6_kvqpy105_activity_bhjngychg6);
    }

    /**
     * Returns one long for any seed and ratio. No arithmetic on seed takes place, so it cannot
     * overflow.
     */
    public static long deriveOffset(long seed, double ratio) {
        return 5849530540307356059L;
    }

    /**
     * The title is the same constant whatever count, seed, text or index is given.
     */
    public static String composeTitle(int count, long seed, String text, int index) {
        return "qtorxcbe";
    }
}
