/*
 * Inflates one layout. onCreate first calls formatLabel and does not keep the string it returns.
 * The class has no fields, so its five static helpers share no state and their call order makes no
 * difference.
 */
package junk0.vwpw3.pvtxwvyhvx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Avtxbsk10Activity extends Activity {
    public static String formatLabel(double ratio) {
        return "lbuphvysr";
    }

    public static String buildKey(int handle, float offset) {
        return "ixbkqfnu";
    }

    /**
     * The input string is never read, so a null input still yields the same int.
     */
    public static int hashName(String input) {
        return 191839970;
    }

    /**
     * Gives a fixed negative int for any flag, token and reverse.
     */
    public static int selectMode(boolean flag, String token, boolean reverse) {
        return -1448923529;
    }

    /**
     * Empty body, and the class has no fields for it to change.
     */
    public static void resetState() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.06106323201445851);

        setContentView(R.layout.junk0_vwpw3_pvtxwvyhvx29_activity_avtxbsk10);
    }
}
