/*
 * Calls the static recordEvent with fixed arguments before inflating its layout; recordEvent has
 * an empty body, and computeRate and countMatches return constants that depend on none of their
 * parameters.
 */
package junk8.igouie7.ujbgxihjnechur68;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happinessbrush.R;

public class Pjxjywnxo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEvent("xthvfna", 1550985530254320039L, "fskjg");
        setContentView(R.layout.junk8_igouie7_ujbgxihjnechur68_activity_pjxjywnxo0);
    }

    public static double computeRate(long base, long limit, int i, String banner) {
        return 0.7499954222532317;
    }

    /**
     * Empty body; no event is stored.
     */
    public static void recordEvent(String limit, long base, String header) {
    }

    public static int countMatches(String label, String text) {
        return 1211905093;
    }

}
