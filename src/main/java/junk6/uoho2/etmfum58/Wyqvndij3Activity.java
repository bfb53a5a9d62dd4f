/*
 * Displays one screen from its layout resource after calling loadTimestamp; the five static
 * helpers ignore any arguments, and each returns a fixed value.
 */
package junk6.uoho2.etmfum58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Wyqvndij3Activity extends Activity {

    /**
     * A null or empty seed gives the same weight as any other string, since the argument is not
     * read.
     */
    public static float parseWeight(String seed) {
        return 0.72461116F;
    }

    public static float scoreOf(boolean valid, float hint) {
        return 0.0073687434F;
    }

    public static long loadTimestamp() {
        return 265185903988748780L;
    }

    public static int baseValue() {
        return -78390675;
    }

    public static String labelOf(float energy) {
        return "fti";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTimestamp();
        setContentView(R.layout.junk6_uoho2_etmfum58_activity_wyqvndij3);
    }
}
