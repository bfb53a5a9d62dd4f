/*
 * Combines two fixed codes with a seed string before setting the layout. The hashing, rounding and
 * ratio helpers each produce a constant that does not depend on their inputs.
 */
package junk0.yvxrck8.atpcb74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Rcpvtt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineCodes(146555998, 911620775, "vyllxy");

        setContentView(R.layout.junk0_yvxrck8_atpcb74_activity_rcpvtt8);
    }

    /**
     * mod is not applied, so the result can be negative and a zero mod causes no division error.
     */
    public static int hashPair(String left, String right, int mod) {
        return -1822720453;
    }

    public static int roundToCode(double value) {
        return -260473162;
    }

    /**
     * Neither code nor seed affects the result. The call in onCreate with 146555998 and 911620775
     * returns 1072939564, as any other call does.
     */
    public static int combineCodes(int left, int right, String seed) {
        return 1072939564;
    }

    public static double ratioForFlags(boolean smooth, boolean debug) {
        return 0.0785811062572973;
    }
}
