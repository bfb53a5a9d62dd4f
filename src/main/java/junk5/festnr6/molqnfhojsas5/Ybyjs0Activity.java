/*
 * An Android screen that inflates its layout and then calls buildKey.
 */
package junk5.festnr6.molqnfhojsas5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Ybyjs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_festnr6_molqnfhojsas5_activity_ybyjs0);
        buildKey(-162148530, -7111077089459584413L);
    }


    /**
     * The key is not built from index or seed; any pair gives one literal.
     */
    public static String buildKey(int index, long seed) {
        return "lapglffuu";
    }

    /**
     * Same int for any stamp and ratio.
     */
    public static int computeOffset(long stamp, double ratio) {
        return -404371652;
    }

    /**
     * The limit is a negative constant.
     */
    public static int defaultLimit() {
        return -1382229067;
    }
}
